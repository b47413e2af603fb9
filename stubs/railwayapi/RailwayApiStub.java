// Stand-in for the railway web API (http://api.railwayapi.com/...) used by the tests and the start example.
package railwayapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * An HTTP server on 127.0.0.1 that answers the app's requests for http://api.railwayapi.com/...
 * by their path, computed from stubs/railwayapi/data.json (read relative to the working
 * directory). The app reaches it through the JVM proxy settings: http.proxyHost=127.0.0.1 and
 * http.proxyPort=the port start() returns. The apikey segment is accepted whatever it holds.
 */
public final class RailwayApiStub {
	static final String[] DAYS = { "SUN", "MON", "TUE", "WED", "THU", "FRI", "SAT" };
	static final ZoneId IST = ZoneId.of("Asia/Kolkata");
	static final DateTimeFormatter HM = DateTimeFormatter.ofPattern("HH:mm");
	static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("d-M-yyyy");

	private static HttpServer server;
	private static JSONObject data;
	private static volatile LocalDateTime fixedNow;

	private RailwayApiStub() {
	}

	/** Starts the server (once) on a free port of 127.0.0.1 and returns that port. */
	public static synchronized int start() throws IOException {
		if (server == null) {
			try {
				data = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/railwayapi/data.json")),
						StandardCharsets.UTF_8));
			} catch (org.json.JSONException e) {
				throw new IOException("stubs/railwayapi/data.json: " + e.getMessage(), e);
			}
			HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
			s.createContext("/", RailwayApiStub::handle);
			s.setExecutor(Executors.newCachedThreadPool(r -> {
				Thread t = new Thread(r, "railwayapi");
				t.setDaemon(true);
				return t;
			}));
			s.start();
			server = s;
		}
		return server.getAddress().getPort();
	}

	/** Fixes the clock (India time) that live status, arrivals, PNRs and seats count from; null for the real one. */
	public static void setNow(LocalDateTime now) {
		fixedNow = now;
	}

	static LocalDateTime now() {
		LocalDateTime n = fixedNow;
		return n != null ? n : LocalDateTime.now(IST);
	}

	private static void handle(HttpExchange ex) throws IOException {
		int code = 200;
		JSONObject answer;
		try {
			// With a proxy the request line holds the absolute URL; getPath() serves both forms.
			answer = answer(ex.getRequestURI().getPath());
			if (answer == null) {
				code = 404;
				answer = new JSONObject().put("response_code", 404).put("error", "unknown request");
			}
		} catch (Exception e) {
			code = 500;
			answer = new JSONObject();
			try {
				answer.put("response_code", 500).put("error", String.valueOf(e));
			} catch (org.json.JSONException ignored) {
			}
		}
		byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		ex.sendResponseHeaders(code, body.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(body);
		}
	}

	/** Path "/name/key/value/key/value/.../" to the answer, or null for an unknown form. */
	static JSONObject answer(String path) throws Exception {
		String p = path == null ? "" : path.replaceAll("^/+|/+$", "");
		String[] seg = p.split("/", -1);
		Map<String, String> a = new HashMap<>();
		for (int i = 1; i + 1 < seg.length; i += 2)
			a.put(seg[i], seg[i + 1].trim());
		switch (seg[0]) {
		case "between":
			return between(a.get("source"), a.get("dest"), a.get("date"));
		case "pnr_status":
			return pnr(a.get("pnr"));
		case "check_seat":
			return seats(a.get("train"), a.get("source"), a.get("dest"), a.get("date"), a.get("class"), a.get("quota"));
		case "fare":
			return fare(a.get("train"), a.get("source"), a.get("dest"), a.get("age"), a.get("quota"));
		case "live":
			return live(a.get("train"), a.get("doj"));
		case "arrivals":
			return arrivals(a.get("station"), a.get("hours"));
		case "route":
			return route(a.get("train"));
		default:
			return null;
		}
	}

	// ---- the seven answers -------------------------------------------------------------------

	static JSONObject between(String src, String dst, String date) throws Exception {
		LocalDate day = parseDate(date);
		JSONArray list = new JSONArray();
		for (JSONObject t : trains()) {
			int i = stop(t, src), j = stop(t, dst);
			if (i < 0 || j <= i)
				continue;
			JSONObject from = stops(t).getJSONObject(i), to = stops(t).getJSONObject(j);
			if (day != null && !runs(t, day.minusDays(from.getInt("day") - 1)))
				continue;
			JSONArray days = new JSONArray();
			for (int k = 1; k <= 7; k++) // Monday first, the days it leaves the source stop
				days.put(new JSONObject().put("runs", runs(t, DAYS[Math.floorMod(k - from.getInt("day") + 1, 7)]) ? "Y" : "N"));
			list.put(new JSONObject().put("number", t.getString("number")).put("name", t.getString("name"))
					.put("src_departure_time", from.getString("dep")).put("dest_arrival_time", to.getString("arr"))
					.put("days", days));
		}
		return new JSONObject().put("train", list);
	}

	static JSONObject pnr(String number) throws Exception {
		JSONObject b = null;
		JSONArray all = data.getJSONArray("pnrs");
		for (int i = 0; i < all.length(); i++)
			if (all.getJSONObject(i).getString("pnr").equals(number))
				b = all.getJSONObject(i);
		JSONObject t = b == null ? null : train(b.getString("train"));
		if (t == null)
			return new JSONObject().put("error", true);
		JSONObject board = stops(t).getJSONObject(stop(t, b.getString("boarding")));
		LocalDate start = start(b, t);
		LocalDate doj = start.plusDays(board.getInt("day") - 1);
		// Chart status is a fixed rule, prepared from four hours before the scheduled departure at
		// boarding, where the live service reports the railway's actual chart.
		boolean chart = !now().isBefore(depAt(board, start).minusHours(4));
		String cls = b.getString("class");
		// Waitlist positions fall by a fixed count, the class seats times cancellations rounded,
		// in place of real cancellations: with 72 seats and 0.1 that is 7, so WL 10 shows WL 3 and
		// WL 5 shows CNF.
		int cleared = (int) Math.round(cls(cls).getInt("seats") * data.getDouble("cancellations"));
		JSONArray people = new JSONArray();
		JSONArray booked = b.getJSONArray("passengers");
		for (int i = 0; i < booked.length(); i++) {
			String status = booked.getString(i), current = "CNF";
			if (status.startsWith("WL")) {
				int wl = Integer.parseInt(status.replaceAll("\\D", "")) - cleared;
				current = wl > 0 ? "WL " + wl : "CNF";
			}
			people.put(new JSONObject().put("no", i + 1).put("booking_status", status).put("current_status", current));
		}
		return new JSONObject().put("error", false)
				.put("train_num", t.getString("number")).put("train_name", t.getString("name"))
				.put("doj", doj.format(DMY)).put("class", cls).put("chart_prepared", chart ? "Y" : "N")
				.put("boarding_point", station(b.getString("boarding")))
				.put("reservation_upto", station(b.getString("to")))
				.put("train_start_date", new JSONObject().put("day", start.getDayOfMonth())
						.put("month", start.getMonthValue()).put("year", start.getYear()))
				.put("passengers", people);
	}

	static JSONObject seats(String no, String src, String dst, String date, String cls, String quota) throws Exception {
		JSONObject t = train(no);
		LocalDate day = parseDate(date);
		int i = t == null ? -1 : stop(t, src), j = t == null ? -1 : stop(t, dst);
		if (t == null || i < 0 || j <= i || day == null || !hasClass(t, cls))
			return new JSONObject().put("error", true).put("availability", new JSONArray());
		int firstDay = stops(t).getJSONObject(i).getInt("day");
		int seats = cls(cls).getInt("seats");
		JSONArray list = new JSONArray();
		for (int k = 0; k < 6; k++) {
			LocalDate d = day.plusDays(k), start = d.minusDays(firstDay - 1);
			String status;
			if (!runs(t, start))
				status = "NOT RUNNING";
			else if (d.isBefore(now().toLocalDate()))
				status = "TRAIN DEPARTED";
			else {
				// Seats left come from the booked() formula, not real reservations; a shortfall
				// becomes a waitlist number: 72 seats with 75 taken leaves -3, shown as GNWL 4 for
				// the general quota.
				int left = seats - booked(t, cls, start);
				status = left > 0 ? "AVAILABLE " + left : quotaCode(quota) + "WL " + (1 - left);
			}
			list.put(new JSONObject().put("date", d.format(DMY)).put("status", status));
		}
		return new JSONObject().put("error", false).put("train_name", t.getString("name"))
				.put("class", new JSONObject().put("class_name", cls(cls).getString("name")))
				.put("quota", new JSONObject().put("quota_name", quota(quota).getString("name")))
				.put("availability", list);
	}

	static JSONObject fare(String no, String src, String dst, String age, String quota) throws Exception {
		JSONObject t = train(no);
		int i = t == null ? -1 : stop(t, src), j = t == null ? -1 : stop(t, dst);
		JSONArray list = new JSONArray();
		if (i >= 0 && j > i) {
			int km = stops(t).getJSONObject(j).getInt("km") - stops(t).getJSONObject(i).getInt("km");
			double factor = ageFactor(age) * quota(quota).getDouble("fare")
					* data.getJSONObject("types").optDouble(t.optString("type"), 1.0);
			JSONArray codes = t.getJSONArray("classes");
			for (int k = 0; k < codes.length(); k++) {
				JSONObject c = cls(codes.getString(k));
				long amount = Math.round((c.getDouble("base") + c.getDouble("per_km") * km) * factor);
				list.put(new JSONObject().put("code", codes.getString(k)).put("name", c.getString("name")).put("fare", amount));
			}
		}
		return new JSONObject().put("train", new JSONObject().put("name", t == null ? "" : t.getString("name")))
				.put("quota", new JSONObject().put("name", quota(quota).getString("name"))).put("fare", list);
	}

	static JSONObject live(String no, String doj) throws Exception {
		JSONObject t = train(no);
		LocalDate start = parseDate(doj);
		String error = t == null ? "Train " + no + " does not exist" : start == null ? "Invalid date " + doj
				: !runs(t, start) ? "Train " + no + " does not start on " + start.format(DMY) : "";
		JSONObject answer = new JSONObject().put("error", error);
		if (!error.isEmpty())
			return answer.put("position", "").put("route", new JSONArray());
		JSONArray st = stops(t), route = new JSONArray();
		LocalDateTime now = now();
		String position = null;
		for (int k = 0; k < st.length(); k++) {
			JSONObject s = st.getJSONObject(k);
			boolean first = k == 0, last = k == st.length() - 1;
			int late = delay(t, start, k);
			LocalDateTime arr = arrAt(s, start).plusMinutes(late), dep = depAt(s, start).plusMinutes(late);
			String when = late == 0 ? "on time" : late + " min late";
			String status = !now.isBefore(dep) && !last ? "Departed, " + when
					: !now.isBefore(arr) ? "Arrived, " + when : "Expected, " + when;
			route.put(new JSONObject().put("no", k + 1).put("station", name(s) + " (" + s.getString("code") + ")")
					.put("scharr", first ? "Source" : s.getString("arr"))
					.put("schdep", last ? "Destination" : s.getString("dep"))
					.put("actarr", first ? "Source" : arr.format(HM)).put("actdep", last ? "Destination" : dep.format(HM))
					.put("status", status));
			if (first && now.isBefore(dep))
				position = "Train is yet to start from " + name(s) + ", departure " + dep.format(HM);
			else if (position == null && last && !now.isBefore(arr))
				position = "Train has reached " + name(s) + " at " + arr.format(HM) + ", " + when;
			else if (position == null && !now.isBefore(arr) && now.isBefore(dep))
				position = "Train is at " + name(s) + ", " + when;
			else if (position == null && !last && !now.isBefore(dep)) {
				JSONObject next = st.getJSONObject(k + 1);
				if (now.isBefore(arrAt(next, start).plusMinutes(delay(t, start, k + 1))))
					position = "Train departed from " + name(s) + " at " + dep.format(HM) + ", " + when
							+ ", next stop " + name(next);
			}
		}
		return answer.put("position", position == null ? "" : position).put("route", route);
	}

	static JSONObject arrivals(String code, String hours) throws Exception {
		int h;
		try {
			h = Math.max(1, Math.min(24, Integer.parseInt(hours)));
		} catch (RuntimeException e) {
			h = 2;
		}
		LocalDateTime now = now(), until = now.plusHours(h);
		List<Object[]> due = new ArrayList<>();
		for (JSONObject t : trains()) {
			int k = stop(t, code);
			if (k < 0)
				continue;
			JSONObject s = stops(t).getJSONObject(k);
			boolean first = k == 0, last = k == stops(t).length() - 1;
			for (int back = -1; back <= 4; back++) {
				LocalDate start = now.toLocalDate().minusDays(back);
				LocalDateTime at = first ? depAt(s, start) : arrAt(s, start);
				if (!runs(t, start) || at.isBefore(now) || !at.isBefore(until))
					continue;
				int late = delay(t, start, k);
				due.add(new Object[] { at, new JSONObject().put("number", t.getString("number"))
						.put("name", t.getString("name"))
						.put("scharr", first ? "Source" : s.getString("arr"))
						.put("schdep", last ? "Destination" : s.getString("dep"))
						.put("actarr", first ? "Source" : arrAt(s, start).plusMinutes(late).format(HM))
						.put("actdep", last ? "Destination" : depAt(s, start).plusMinutes(late).format(HM)) });
			}
		}
		due.sort((x, y) -> ((LocalDateTime) x[0]).compareTo((LocalDateTime) y[0]));
		JSONArray list = new JSONArray();
		for (Object[] d : due)
			list.put(d[1]);
		return new JSONObject().put("train", list);
	}

	static JSONObject route(String no) throws Exception {
		JSONObject t = train(no);
		if (t == null)
			return new JSONObject().put("error", "Train " + no + " does not exist")
					.put("train", new JSONObject().put("name", "")
							.put("days", new JSONArray()).put("classes", new JSONArray()))
					.put("route", new JSONArray());
		JSONArray days = new JSONArray(), route = new JSONArray(), st = stops(t);
		for (String d : DAYS) // Sunday first
			days.put(new JSONObject().put("day-code", d).put("runs", runs(t, d) ? "Y" : "N"));
		for (int k = 0; k < st.length(); k++) {
			JSONObject s = st.getJSONObject(k);
			boolean first = k == 0, last = k == st.length() - 1;
			route.put(new JSONObject().put("code", s.getString("code")).put("fullname", name(s))
					.put("scharr", first ? "SOURCE" : s.getString("arr")).put("day", s.getInt("day"))
					.put("halt", first || last ? 0 : ChronoUnit.MINUTES.between(arrAt(s, LocalDate.of(2000, 1, 1)),
							depAt(s, LocalDate.of(2000, 1, 1)))));
		}
		return new JSONObject()
				.put("train", new JSONObject().put("name", t.getString("name"))
						.put("days", days).put("classes", classes(t)))
				.put("route", route);
	}

	// ---- data helpers ------------------------------------------------------------------------

	static List<JSONObject> trains() throws Exception {
		List<JSONObject> list = new ArrayList<>();
		JSONArray all = data.getJSONArray("trains");
		for (int i = 0; i < all.length(); i++)
			list.add(all.getJSONObject(i));
		return list;
	}

	static JSONObject train(String no) throws Exception {
		for (JSONObject t : trains())
			if (t.getString("number").equals(no))
				return t;
		return null;
	}

	static JSONArray stops(JSONObject t) throws Exception {
		return t.getJSONArray("stops");
	}

	/** Index of the stop at station code, or -1. */
	static int stop(JSONObject t, String code) throws Exception {
		JSONArray st = stops(t);
		for (int i = 0; i < st.length(); i++)
			if (st.getJSONObject(i).getString("code").equalsIgnoreCase(String.valueOf(code)))
				return i;
		return -1;
	}

	static boolean runs(JSONObject t, String day) throws Exception {
		JSONArray d = t.getJSONArray("days");
		for (int i = 0; i < d.length(); i++)
			if (d.getString(i).equals(day))
				return true;
		return false;
	}

	/** Whether the train starts from its origin on that date. */
	static boolean runs(JSONObject t, LocalDate start) throws Exception {
		return runs(t, DAYS[start.getDayOfWeek().getValue() % 7]);
	}

	static boolean hasClass(JSONObject t, String cls) throws Exception {
		JSONArray c = t.getJSONArray("classes");
		for (int i = 0; i < c.length(); i++)
			if (c.getString(i).equals(cls))
				return true;
		return false;
	}

	/** Every class the data knows, with available Y for the train's own. */
	static JSONArray classes(JSONObject t) throws Exception {
		JSONArray list = new JSONArray();
		for (Iterator<String> it = data.getJSONObject("classes").keys(); it.hasNext();) {
			String c = it.next();
			list.put(new JSONObject().put("class-code", c).put("available", hasClass(t, c) ? "Y" : "N"));
		}
		return list;
	}

	static JSONObject cls(String code) throws Exception {
		return data.getJSONObject("classes").getJSONObject(code);
	}

	static String quotaCode(String q) {
		return q == null || q.isEmpty() ? "GN" : q;
	}

	/** The quota's entry; an unknown code gets its own code as name and the full fare. */
	static JSONObject quota(String q) throws Exception {
		JSONObject known = data.getJSONObject("quotas").optJSONObject(quotaCode(q));
		return known != null ? known : new JSONObject().put("name", quotaCode(q)).put("fare", 1.0);
	}

	static double ageFactor(String age) throws Exception {
		int years;
		try {
			years = Integer.parseInt(age);
		} catch (RuntimeException e) {
			years = 30;
		}
		JSONArray rules = data.getJSONArray("ages");
		for (int i = 0; i < rules.length(); i++) {
			JSONObject r = rules.getJSONObject(i);
			if (years >= r.getInt("from") && years <= r.getInt("to"))
				return r.getDouble("fare");
		}
		return 1.0;
	}

	static String name(String code) throws Exception {
		return data.getJSONObject("stations").optString(String.valueOf(code).toUpperCase(), null);
	}

	static String name(JSONObject stop) throws Exception {
		return name(stop.getString("code"));
	}

	static JSONObject station(String code) throws Exception {
		String n = name(code);
		return new JSONObject().put("code", String.valueOf(code)).put("name", n == null ? "" : n);
	}

	static LocalDateTime arrAt(JSONObject s, LocalDate start) throws Exception {
		String a = s.getString("arr").isEmpty() ? s.getString("dep") : s.getString("arr");
		return start.plusDays(s.getInt("day") - 1).atTime(LocalTime.parse(a, HM));
	}

	static LocalDateTime depAt(JSONObject s, LocalDate start) throws Exception {
		LocalDateTime arr = arrAt(s, start);
		if (s.getString("dep").isEmpty())
			return arr;
		LocalDateTime dep = arr.toLocalDate().atTime(LocalTime.parse(s.getString("dep"), HM));
		return dep.isBefore(arr) ? dep.plusDays(1) : dep;
	}

	/** The date the booked train starts: the first run whose boarding is days_ahead days or more from today. */
	static LocalDate start(JSONObject booking, JSONObject t) throws Exception {
		JSONObject board = stops(t).getJSONObject(stop(t, booking.getString("boarding")));
		// A booked journey has no fixed date: boarding is set days_ahead days from today and moved
		// to the train's next running start, so PNR dates follow the clock, unlike a real PNR.
		LocalDate start = now().toLocalDate().plusDays(booking.getInt("days_ahead") - (board.getInt("day") - 1));
		for (int i = 0; i < 7 && !runs(t, start); i++)
			start = start.plusDays(1);
		return start;
	}

	/**
	 * Seats taken in a class of the train that starts on that date: the class load by weekday,
	 * nearness and train, plus the passengers of the bookings in the data.
	 */
	static int booked(JSONObject t, String cls, LocalDate start) throws Exception {
		// Synthetic load in place of the live service's actual bookings: class load times weekday
		// load times a nearness term times a per-train term. Nearness is 1.15 - 0.015 per day
		// ahead with a floor of 0.35, so 10 days gives 1.0 and 60 days gives 0.35. The train
		// number mod 7 adds steps of 0.04 over 0.9, so 12345 (mod 7 = 4) gives 1.06.
		long ahead = Math.max(0, ChronoUnit.DAYS.between(now().toLocalDate(), start));
		double load = cls(cls).getDouble("load")
				* data.getJSONObject("weekday_load").getDouble(DAYS[start.getDayOfWeek().getValue() % 7])
				* Math.max(0.35, 1.15 - 0.015 * ahead) * (0.9 + Integer.parseInt(t.getString("number")) % 7 * 0.04);
		int taken = (int) Math.round(cls(cls).getInt("seats") * load);
		JSONArray all = data.getJSONArray("pnrs");
		for (int i = 0; i < all.length(); i++) {
			JSONObject b = all.getJSONObject(i);
			if (b.getString("train").equals(t.getString("number")) && b.getString("class").equals(cls)
					&& start(b, t).equals(start))
				taken += b.getJSONArray("passengers").length();
		}
		return taken;
	}

	/** Minutes late at stop k, growing along the route, from the train number and start date. */
	static int delay(JSONObject t, LocalDate start, int k) throws Exception {
		int n = stops(t).length();
		// Lateness is made up, not observed as by the live service: (number × 31 + the start's
		// epoch day) mod 7 gives 0 to 6, times 5 minutes. Stop k gets base × k / (n - 1), so a
		// base of 20 over 5 stops gives 0, 5, 10, 15, 20.
		int base = (int) Math.floorMod(Long.parseLong(t.getString("number")) * 31 + start.toEpochDay(), 7L) * 5;
		return n < 2 ? 0 : base * k / (n - 1);
	}

	/** yyyyMMdd, yyyy-M-d, d-M-yyyy or d-M (the next such date from today); null if none of these. */
	static LocalDate parseDate(String s) {
		if (s == null)
			return null;
		try {
			if (s.matches("\\d{8}"))
				return LocalDate.of(Integer.parseInt(s.substring(0, 4)), Integer.parseInt(s.substring(4, 6)),
						Integer.parseInt(s.substring(6)));
			String[] p = s.split("-");
			if (p.length == 3 && p[0].length() == 4)
				return LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
			if (p.length == 3)
				return LocalDate.of(Integer.parseInt(p[2]), Integer.parseInt(p[1]), Integer.parseInt(p[0]));
			if (p.length == 2) {
				LocalDate today = now().toLocalDate();
				LocalDate d = LocalDate.of(today.getYear(), Integer.parseInt(p[1]), Integer.parseInt(p[0]));
				return d.isBefore(today) ? d.plusYears(1) : d;
			}
		} catch (RuntimeException e) {
			// not a date
		}
		return null;
	}
}
