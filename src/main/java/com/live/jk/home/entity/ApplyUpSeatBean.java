package com.live.jk.home.entity;

/**
 * The answer to applying for a seat of a CP room; the caller reads nothing from it.
 */
public class ApplyUpSeatBean {
}
