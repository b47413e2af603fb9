-- Schedule database of the app (asset FlexibleODB), built by: sqlite3 target/assets/FlexibleODB < src/main/db/FlexibleODB.sql
-- TrainScheduleDatabase copies it from the assets and queries it; times are "HH:mm", halt is in minutes,
-- datePlus is the day of the journey (1 = the day the train starts), route_table._id runs in route order.

CREATE TABLE android_metadata (locale TEXT);
INSERT INTO android_metadata VALUES ('en_US');

-- dbver is compared with the manifest versionCode (1); a lower dbver makes the app copy the asset again.
CREATE TABLE db_information (dbver INTEGER);
INSERT INTO db_information VALUES (1);

CREATE TABLE station_table (
  _id INTEGER PRIMARY KEY,
  stationCode TEXT,
  stationName TEXT
);
INSERT INTO station_table VALUES (1, 'NDLS', 'New Delhi');
INSERT INTO station_table VALUES (2, 'BCT', 'Mumbai Central');
INSERT INTO station_table VALUES (3, 'HWH', 'Howrah Jn');
INSERT INTO station_table VALUES (4, 'MAS', 'Chennai Central');
INSERT INTO station_table VALUES (5, 'SBC', 'Bengaluru City Jn');
INSERT INTO station_table VALUES (6, 'ADI', 'Ahmedabad Jn');
INSERT INTO station_table VALUES (7, 'JP', 'Jaipur Jn');
INSERT INTO station_table VALUES (8, 'LKO', 'Lucknow NR');
INSERT INTO station_table VALUES (9, 'CNB', 'Kanpur Central');
INSERT INTO station_table VALUES (10, 'BPL', 'Bhopal Jn');
INSERT INTO station_table VALUES (11, 'NGP', 'Nagpur Jn');
INSERT INTO station_table VALUES (12, 'PNBE', 'Patna Jn');
INSERT INTO station_table VALUES (13, 'PRYJ', 'Prayagraj Jn');
INSERT INTO station_table VALUES (14, 'AGC', 'Agra Cantt');
INSERT INTO station_table VALUES (15, 'BRC', 'Vadodara Jn');
INSERT INTO station_table VALUES (16, 'ST', 'Surat');
INSERT INTO station_table VALUES (17, 'KOTA', 'Kota Jn');
INSERT INTO station_table VALUES (18, 'SC', 'Secunderabad Jn');
INSERT INTO station_table VALUES (19, 'BZA', 'Vijayawada Jn');
INSERT INTO station_table VALUES (20, 'PUNE', 'Pune Jn');
INSERT INTO station_table VALUES (21, 'RTM', 'Ratlam Jn');
INSERT INTO station_table VALUES (22, 'DDU', 'Pt Deen Dayal Upadhyaya Jn');
INSERT INTO station_table VALUES (23, 'GAYA', 'Gaya Jn');
INSERT INTO station_table VALUES (24, 'DHN', 'Dhanbad Jn');
INSERT INTO station_table VALUES (25, 'GWL', 'Gwalior Jn');
INSERT INTO station_table VALUES (26, 'VGLJ', 'Jhansi Jn');
INSERT INTO station_table VALUES (27, 'ALJN', 'Aligarh Jn');

-- class: space-separated class codes; coachname/coachtype: pipe-separated, same length, engine first;
-- a train without coach data holds only the separator ('|'), which splits into no coaches;
-- sun..sat: 1 when the train starts from its origin on that weekday; foodinc/pantry: 0 no, 1 yes.
CREATE TABLE train_table (
  _id INTEGER PRIMARY KEY,
  trainNO TEXT,
  trainName TEXT,
  ttype TEXT,
  class TEXT,
  coachname TEXT,
  coachtype TEXT,
  sun INTEGER,
  mon INTEGER,
  tue INTEGER,
  wed INTEGER,
  thu INTEGER,
  fri INTEGER,
  sat INTEGER,
  returntrain TEXT,
  ftype TEXT,
  foodinc TEXT,
  pantry TEXT,
  TravelTime TEXT,
  AvSpeed TEXT,
  ARP TEXT,
  OwnBy TEXT,
  RakeShare TEXT,
  Gauge TEXT,
  RevString TEXT
);
INSERT INTO train_table VALUES (1, '12951', 'Mumbai Rajdhani', 'Rajdhani', '1A 2A 3A', 'ENG|EOG|A1|B1|B2|B3|B4|B5|B6|PC|B7|B8|B9|A2|A3|H1|EOG', '-|-|2A|3A|3A|3A|3A|3A|3A|-|3A|3A|3A|2A|2A|1A|-', 1, 1, 1, 1, 1, 1, 1, '12952', 'Rajdhani', '1', '1', '15h 32m', '89 km/h', '60 days', 'WR', '12952', 'BG', 'None');
INSERT INTO train_table VALUES (2, '12952', 'New Delhi Mumbai Rajdhani', 'Rajdhani', '1A 2A 3A', 'ENG|EOG|A1|B1|B2|B3|B4|B5|B6|PC|B7|B8|B9|A2|A3|H1|EOG', '-|-|2A|3A|3A|3A|3A|3A|3A|-|3A|3A|3A|2A|2A|1A|-', 1, 1, 1, 1, 1, 1, 1, '12951', 'Rajdhani', '1', '1', '15h 40m', '88 km/h', '60 days', 'WR', '12951', 'BG', 'None');
INSERT INTO train_table VALUES (3, '12904', 'Golden Temple Mail', 'Superfast', '1A 2A 3A SL', 'ENG|SLR|GS|GS|S1|S2|S3|S4|S5|S6|S7|PC|B1|B2|B3|A1|H1|GS|SLR', '-|-|-|-|SL|SL|SL|SL|SL|SL|SL|-|3A|3A|3A|2A|1A|-|-', 1, 1, 1, 1, 1, 1, 1, '12903', 'Superfast', '0', '1', '21h 35m', '64 km/h', '60 days', 'WR', 'No', 'BG', 'None');
INSERT INTO train_table VALUES (4, '12910', 'Mumbai Garib Rath Express', 'Garib Rath', '3A CC', 'ENG|EOG|G1|G2|G3|G4|G5|G6|G7|G8|J1|G9|G10|G11|G12|EOG', '-|-|3A|3A|3A|3A|3A|3A|3A|3A|CC|3A|3A|3A|3A|-', 0, 1, 0, 1, 0, 0, 1, '12909', 'Garib Rath', '0', '0', '17h 35m', '79 km/h', '60 days', 'WR', 'No', 'BG', 'None');
INSERT INTO train_table VALUES (5, '12301', 'Howrah New Delhi Rajdhani', 'Rajdhani', '1A 2A 3A', 'ENG|EOG|A1|B1|B2|B3|B4|B5|B6|PC|B7|B8|B9|A2|A3|H1|EOG', '-|-|2A|3A|3A|3A|3A|3A|3A|-|3A|3A|3A|2A|2A|1A|-', 1, 1, 1, 1, 1, 0, 1, '12302', 'Rajdhani', '1', '1', '17h 10m', '84 km/h', '60 days', 'ER', '12302', 'BG', 'None');
INSERT INTO train_table VALUES (6, '12302', 'New Delhi Howrah Rajdhani', 'Rajdhani', '1A 2A 3A', 'ENG|EOG|A1|B1|B2|B3|B4|B5|B6|PC|B7|B8|B9|A2|A3|H1|EOG', '-|-|2A|3A|3A|3A|3A|3A|3A|-|3A|3A|3A|2A|2A|1A|-', 1, 1, 1, 1, 1, 1, 0, '12301', 'Rajdhani', '1', '1', '17h 00m', '85 km/h', '60 days', 'ER', '12301', 'BG', 'None');
INSERT INTO train_table VALUES (7, '12002', 'Bhopal Shatabdi', 'Shatabdi', 'EC CC', 'ENG|EOG|E1|C1|C2|C3|C4|C5|C6|C7|C8|EOG', '-|-|EC|CC|CC|CC|CC|CC|CC|CC|CC|-', 1, 1, 1, 1, 1, 0, 1, '12001', 'Shatabdi', '1', '1', '8h 25m', '83 km/h', '60 days', 'NR', '12001', 'BG', 'None');
INSERT INTO train_table VALUES (8, '12004', 'Lucknow Swarna Shatabdi', 'Shatabdi', 'EC CC', '|', '|', 1, 1, 1, 1, 1, 1, 1, '12003', 'Shatabdi', '1', '1', '6h 55m', '74 km/h', '60 days', 'NR', '12003', 'BG', 'None');
INSERT INTO train_table VALUES (9, '12263', 'Pune New Delhi Duronto', 'Duronto', '1A 2A 3A', 'ENG|EOG|A1|B1|B2|B3|B4|B5|B6|PC|B7|B8|B9|A2|A3|H1|EOG', '-|-|2A|3A|3A|3A|3A|3A|3A|-|3A|3A|3A|2A|2A|1A|-', 0, 0, 1, 0, 0, 1, 0, '12264', 'Duronto', '1', '1', '22h 45m', '69 km/h', '60 days', 'CR', '12264', 'BG', 'Vasai Road');
INSERT INTO train_table VALUES (10, '12622', 'Tamil Nadu Express', 'Superfast', '2A 3A SL', 'ENG|SLR|GS|S1|S2|S3|S4|S5|S6|S7|S8|PC|B1|B2|B3|B4|A1|A2|GS|SLR', '-|-|-|SL|SL|SL|SL|SL|SL|SL|SL|-|3A|3A|3A|3A|2A|2A|-|-', 1, 1, 1, 1, 1, 1, 1, '12621', 'Superfast', '0', '1', '32h 45m', '67 km/h', '60 days', 'SR', '12621', 'BG', 'None');
INSERT INTO train_table VALUES (11, '12621', 'Tamil Nadu Express', 'Superfast', '2A 3A SL', 'ENG|SLR|GS|S1|S2|S3|S4|S5|S6|S7|S8|PC|B1|B2|B3|B4|A1|A2|GS|SLR', '-|-|-|SL|SL|SL|SL|SL|SL|SL|SL|-|3A|3A|3A|3A|2A|2A|-|-', 1, 1, 1, 1, 1, 1, 1, '12622', 'Superfast', '0', '1', '33h 05m', '66 km/h', '60 days', 'SR', '12622', 'BG', 'None');
INSERT INTO train_table VALUES (12, '12393', 'Sampoorna Kranti Express', 'Superfast', '1A 2A 3A SL', 'ENG|SLR|GS|GS|S1|S2|S3|S4|S5|S6|S7|PC|B1|B2|B3|A1|H1|GS|SLR', '-|-|-|-|SL|SL|SL|SL|SL|SL|SL|-|3A|3A|3A|2A|1A|-|-', 1, 1, 1, 1, 1, 1, 1, '12394', 'Superfast', '0', '1', '14h 00m', '71 km/h', '60 days', 'ECR', 'No', 'BG', 'None');
INSERT INTO train_table VALUES (13, '12955', 'Mumbai Jaipur Superfast Express', 'Superfast', '1A 2A 3A SL', 'ENG|SLR|GS|GS|S1|S2|S3|S4|S5|S6|S7|PC|B1|B2|B3|A1|H1|GS|SLR', '-|-|-|-|SL|SL|SL|SL|SL|SL|SL|-|3A|3A|3A|2A|1A|-|-', 1, 1, 1, 1, 1, 1, 1, '12956', 'Superfast', '0', '1', '17h 20m', '67 km/h', '60 days', 'WR', '12956', 'BG', 'None');
INSERT INTO train_table VALUES (14, '12009', 'Mumbai Ahmedabad Shatabdi', 'Shatabdi', 'EC CC', 'ENG|EOG|E1|C1|C2|C3|C4|C5|C6|EOG', '-|-|EC|CC|CC|CC|CC|CC|CC|-', 0, 1, 1, 1, 1, 1, 1, '12010', 'Shatabdi', '1', '1', '6h 15m', '79 km/h', '60 days', 'WR', '12010', 'BG', 'None');
INSERT INTO train_table VALUES (15, '12723', 'Telangana Express', 'Superfast', '1A 2A 3A SL', 'ENG|SLR|GS|GS|S1|S2|S3|S4|S5|S6|S7|PC|B1|B2|B3|A1|H1|GS|SLR', '-|-|-|-|SL|SL|SL|SL|SL|SL|SL|-|3A|3A|3A|2A|1A|-|-', 1, 1, 1, 1, 1, 1, 1, '12724', 'Superfast', '0', '1', '25h 15m', '66 km/h', '60 days', 'SCR', '12724', 'BG', 'None');

-- One row per stop. arrival at the origin is its departure time (halt 0).
CREATE TABLE route_table (
  _id INTEGER PRIMARY KEY,
  trainId TEXT,
  stationId INTEGER,
  arrival TEXT,
  halt INTEGER,
  datePlus INTEGER
);
-- Each train's stops are read latest first, so a group by train keeps its later stop: the
-- between-stations query relies on that to keep only trains that run from source to destination.
-- trainId is TEXT so that only that group by reads through this index: "trainId = (select _id ...)"
-- compares it as a number, which the index of text keys can't serve, so getSourceStation reads
-- the train's stops in route order and gets its origin.
CREATE INDEX route_train ON route_table (trainId, _id DESC);
-- 12951 Mumbai Rajdhani
INSERT INTO route_table VALUES (1, 1, 2, '17:00', 0, 1);
INSERT INTO route_table VALUES (2, 1, 16, '19:43', 5, 1);
INSERT INTO route_table VALUES (3, 1, 15, '21:16', 10, 1);
INSERT INTO route_table VALUES (4, 1, 21, '00:25', 5, 2);
INSERT INTO route_table VALUES (5, 1, 17, '03:15', 10, 2);
INSERT INTO route_table VALUES (6, 1, 1, '08:32', 0, 2);
-- 12952 New Delhi Mumbai Rajdhani
INSERT INTO route_table VALUES (7, 2, 1, '16:55', 0, 1);
INSERT INTO route_table VALUES (8, 2, 17, '21:30', 10, 1);
INSERT INTO route_table VALUES (9, 2, 21, '00:55', 5, 2);
INSERT INTO route_table VALUES (10, 2, 15, '04:03', 10, 2);
INSERT INTO route_table VALUES (11, 2, 16, '05:43', 5, 2);
INSERT INTO route_table VALUES (12, 2, 2, '08:35', 0, 2);
-- 12904 Golden Temple Mail
INSERT INTO route_table VALUES (13, 3, 1, '07:20', 0, 1);
INSERT INTO route_table VALUES (14, 3, 17, '13:10', 10, 1);
INSERT INTO route_table VALUES (15, 3, 21, '17:45', 10, 1);
INSERT INTO route_table VALUES (16, 3, 15, '22:05', 10, 1);
INSERT INTO route_table VALUES (17, 3, 16, '23:45', 5, 1);
INSERT INTO route_table VALUES (18, 3, 2, '04:55', 0, 2);
-- 12910 Mumbai Garib Rath Express
INSERT INTO route_table VALUES (19, 4, 1, '15:35', 0, 1);
INSERT INTO route_table VALUES (20, 4, 17, '20:55', 10, 1);
INSERT INTO route_table VALUES (21, 4, 21, '00:45', 5, 2);
INSERT INTO route_table VALUES (22, 4, 15, '04:20', 10, 2);
INSERT INTO route_table VALUES (23, 4, 2, '09:10', 0, 2);
-- 12301 Howrah New Delhi Rajdhani
INSERT INTO route_table VALUES (24, 5, 3, '16:50', 0, 1);
INSERT INTO route_table VALUES (25, 5, 24, '20:07', 5, 1);
INSERT INTO route_table VALUES (26, 5, 23, '22:08', 3, 1);
INSERT INTO route_table VALUES (27, 5, 22, '00:35', 10, 2);
INSERT INTO route_table VALUES (28, 5, 13, '02:43', 2, 2);
INSERT INTO route_table VALUES (29, 5, 9, '05:00', 5, 2);
INSERT INTO route_table VALUES (30, 5, 1, '10:00', 0, 2);
-- 12302 New Delhi Howrah Rajdhani
INSERT INTO route_table VALUES (31, 6, 1, '16:55', 0, 1);
INSERT INTO route_table VALUES (32, 6, 9, '21:35', 5, 1);
INSERT INTO route_table VALUES (33, 6, 13, '23:50', 5, 1);
INSERT INTO route_table VALUES (34, 6, 22, '02:00', 10, 2);
INSERT INTO route_table VALUES (35, 6, 23, '04:07', 3, 2);
INSERT INTO route_table VALUES (36, 6, 24, '06:03', 5, 2);
INSERT INTO route_table VALUES (37, 6, 3, '09:55', 0, 2);
-- 12002 Bhopal Shatabdi
INSERT INTO route_table VALUES (38, 7, 1, '06:00', 0, 1);
INSERT INTO route_table VALUES (39, 7, 14, '07:50', 5, 1);
INSERT INTO route_table VALUES (40, 7, 25, '09:23', 3, 1);
INSERT INTO route_table VALUES (41, 7, 26, '10:45', 8, 1);
INSERT INTO route_table VALUES (42, 7, 10, '14:25', 0, 1);
-- 12004 Lucknow Swarna Shatabdi
INSERT INTO route_table VALUES (43, 8, 8, '15:35', 0, 1);
INSERT INTO route_table VALUES (44, 8, 9, '16:55', 5, 1);
INSERT INTO route_table VALUES (45, 8, 27, '20:20', 2, 1);
INSERT INTO route_table VALUES (46, 8, 1, '22:30', 0, 1);
-- 12263 Pune New Delhi Duronto
INSERT INTO route_table VALUES (47, 9, 20, '11:10', 0, 1);
INSERT INTO route_table VALUES (48, 9, 15, '19:45', 10, 1);
INSERT INTO route_table VALUES (49, 9, 21, '23:40', 5, 1);
INSERT INTO route_table VALUES (50, 9, 17, '03:50', 10, 2);
INSERT INTO route_table VALUES (51, 9, 1, '09:55', 0, 2);
-- 12622 Tamil Nadu Express
INSERT INTO route_table VALUES (52, 10, 1, '22:30', 0, 1);
INSERT INTO route_table VALUES (53, 10, 14, '01:25', 5, 2);
INSERT INTO route_table VALUES (54, 10, 10, '08:10', 5, 2);
INSERT INTO route_table VALUES (55, 10, 11, '13:55', 5, 2);
INSERT INTO route_table VALUES (56, 10, 19, '01:55', 10, 3);
INSERT INTO route_table VALUES (57, 10, 4, '07:15', 0, 3);
-- 12621 Tamil Nadu Express
INSERT INTO route_table VALUES (58, 11, 4, '22:00', 0, 1);
INSERT INTO route_table VALUES (59, 11, 19, '04:15', 10, 2);
INSERT INTO route_table VALUES (60, 11, 11, '15:30', 5, 2);
INSERT INTO route_table VALUES (61, 11, 10, '21:55', 10, 2);
INSERT INTO route_table VALUES (62, 11, 14, '04:05', 5, 3);
INSERT INTO route_table VALUES (63, 11, 1, '07:05', 0, 3);
-- 12393 Sampoorna Kranti Express
INSERT INTO route_table VALUES (64, 12, 12, '17:40', 0, 1);
INSERT INTO route_table VALUES (65, 12, 22, '20:50', 10, 1);
INSERT INTO route_table VALUES (66, 12, 13, '23:15', 2, 1);
INSERT INTO route_table VALUES (67, 12, 9, '01:55', 5, 2);
INSERT INTO route_table VALUES (68, 12, 1, '07:40', 0, 2);
-- 12955 Mumbai Jaipur Superfast Express
INSERT INTO route_table VALUES (69, 13, 2, '18:40', 0, 1);
INSERT INTO route_table VALUES (70, 13, 16, '21:43', 5, 1);
INSERT INTO route_table VALUES (71, 13, 15, '23:30', 10, 1);
INSERT INTO route_table VALUES (72, 13, 21, '03:50', 5, 2);
INSERT INTO route_table VALUES (73, 13, 17, '08:05', 10, 2);
INSERT INTO route_table VALUES (74, 13, 7, '12:00', 0, 2);
-- 12009 Mumbai Ahmedabad Shatabdi
INSERT INTO route_table VALUES (75, 14, 2, '06:25', 0, 1);
INSERT INTO route_table VALUES (76, 14, 16, '09:13', 5, 1);
INSERT INTO route_table VALUES (77, 14, 15, '10:45', 5, 1);
INSERT INTO route_table VALUES (78, 14, 6, '12:40', 0, 1);
-- 12723 Telangana Express
INSERT INTO route_table VALUES (79, 15, 18, '06:25', 0, 1);
INSERT INTO route_table VALUES (80, 15, 11, '15:20', 5, 1);
INSERT INTO route_table VALUES (81, 15, 10, '21:40', 10, 1);
INSERT INTO route_table VALUES (82, 15, 26, '01:20', 8, 2);
INSERT INTO route_table VALUES (83, 15, 25, '02:45', 3, 2);
INSERT INTO route_table VALUES (84, 15, 14, '04:12', 5, 2);
INSERT INTO route_table VALUES (85, 15, 1, '07:40', 0, 2);
