/*
 * An ArrayList of strings under its own type name, adding no members.
 */
package com.pelvazo.jsontoorm.businessobjects;

import java.util.ArrayList;

public class StringList extends ArrayList<String> {
	private static final long serialVersionUID = -6388953925990575589L;

}
