/*
 * Stand-in for Baidu mobstat's send strategies.
 */
package com.baidu.mobstat;

/**
 * Baidu mobstat also has APP_START and ONCE_A_DAY; this stub has only SET_TIME_INTERVAL.
 */
public enum SendStrategyEnum {
	SET_TIME_INTERVAL
}
