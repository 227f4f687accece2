package com.live.jk.net.response;

/**
 * A success answer whose data carries nothing the caller reads.
 */
public class EmptyDataResponse {
}
