package com.live.jk.room.entity;

/**
 * The answer to moving a CP room to its next step; the caller reads nothing from it.
 */
public class StepCheckBean {
}
