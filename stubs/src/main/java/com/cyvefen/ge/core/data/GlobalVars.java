/* Stand-in for the maker's engine layer (com.cyvefen.ge), written from its callers in this game. */
package com.cyvefen.ge.core.data;

import com.cyvefen.ge.core.GameEngine;

public class GlobalVars {

	public static GameEngine ge;

}
