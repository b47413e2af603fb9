package com.jalbevik.globle.indian.railway.enquiry.collage;

/**
 * The database's name for a TrainDetail row; it adds nothing.
 */
final class TrainSummary extends TrainDetail {
}
