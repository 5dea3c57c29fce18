/*
 * Category labels that ListViewMy lists in this order and matches saved selections against,
 * ignoring case.
 */
package com.example.allquotes;

public class ListInfo {
	public static String [] categories = {"Love Status - (316)" , "I Love You - (81)",
		"Romantic Status - (120)" , "Flirt Status - (91)",
		"Missing You Status - (63)" , "Kiss Status - (41)",
		"Valentine Status - (43)" , "Sad Love Status - (53)"};
}
