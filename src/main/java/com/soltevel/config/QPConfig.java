/*
 * Static catalogue of test sets for the menu and reports screens. In each group (free model, pro
 * model, chapters), the title, question count and resource name arrays match by index. The count
 * field sets how many of those indexes ReportList reads, so it must not exceed the array lengths.
 */
package com.soltevel.config;

public class QPConfig {
	
    public static String QP_MODEL 				= "NSO Model Free";    
    public static int QP_COUNT_MODEL 			= 2;
	public static String[] QTitle_MODEL 		= { "NSO Model Test 1", "NSO Model Test 2" };    
	public static String[] QCount_MODEL			= {"50", "50"};	
	public static String[] resQP_MODEL	= {"questions_1", "questions_2"};	
	
	public static String QP_MODEL_PRO 			= "NSO Model Pro";    	
    public static int QP_COUNT_MODEL_PRO 		= 5;
	public static String[] QTitle_MODEL_PRO 	= { "NSO Model Test 3-Pro", "NSO Model Test 4-Pro",
			"NSO Model Test 5-Pro", "NSO Model Test 6-Pro", "NSO Model Test 7-Pro"};    
	public static String[] QCount_MODEL_PRO		= {"50", "50", "50", "50", "50"};
	public static String[] resQP_MODEL_PRO	= {"questions3", "questions4","questions5","questions6","questions7"};
	
	public static int QP_COUNT_CHAP 			= 7;
	public static String QP_CHAP 				= "Math Chapters";    
    public static String[] QTitle_CHAP 			= {"Addition", "Subtraction", 
			"Reasoning", "Time", "Logical", "Everyday Maths", "Numbers"};
	public static String[] resQP_CHAP	= {"addition", "subtract", "reasoning", "time", "logical", "everyday", "numbers"};
 	public static String[] QCount_CHAP		= {"20", "24", "30", "20", "20", "20", "20", "20"};
	/**
	 * Resource lists grouped as one free entry followed by four pro entries.
	 */
	public static String[][] RandPick = new String[][] {
					QPConfig.resQP_MODEL,
					QPConfig.resQP_MODEL_PRO,
					QPConfig.resQP_MODEL_PRO,
					QPConfig.resQP_MODEL_PRO,
					QPConfig.resQP_MODEL_PRO};
}
