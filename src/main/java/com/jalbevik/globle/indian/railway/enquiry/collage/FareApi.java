package com.jalbevik.globle.indian.railway.enquiry.collage;

/**
 * The same client as RailwayApiClient under the name some tasks use.
 */
final class FareApi extends RailwayApiClient {
}
