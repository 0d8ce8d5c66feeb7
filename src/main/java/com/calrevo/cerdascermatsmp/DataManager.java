/*
 * Holds app-wide constants, which the free-play summary screen reads for its log tag, share link,
 * coin default, question count and ad test devices.
 */
package com.calrevo.cerdascermatsmp;

public class DataManager {
	public static final String APP_LOG_NAME = "Cerdas SMP";
	public static final	String APP_PAGE_URL = "https://share.example/app";
	public static final String DEVELOPER_URL = "https://developer.example/";
	/**
	 * Coin balance assumed when none is saved, so the first share stores 11.
	 */
	public static final int COIN_DEFAULT_VALUE = 10 ;
	/**
	 * At five points per correct answer, a full free-play round scores 100 against the pass mark
	 * of 70.
	 */
	public static final int MAX_QUESTIONS_FREEPLAY =  20;
	public static final int MAX_QUESTIONS_CHALLENGE =  10;
	//for feedback email
	public static String emailfeedback = "feedback@mail.example";
	//for share link
	public static String appurl = APP_PAGE_URL;
	//for testing show add on device
	public static String test1 = "E01E90C92ACFA5165976F9657C5930DC";
	public static String test2 = "F3CE61650D5FEC2E79774D6969D52C17";
	public static String test3 = "484510253A7068C6B43DF104423CEB90";
	public static String test4 = "26FB83EF83328D6C6553A58BE1B1D085";
}
