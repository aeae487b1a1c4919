/*
 * Value holder for a list entry that is either a header or a named item; only the id constructor
 * sets id, so header entries have a null id.
 */
package com.pelvazo.intellibuild.adapters;

public class HeaderItemData {

	private boolean header = false;
	private String name;
	private String id;
	
	public HeaderItemData(String id, String name){
		this.id=id;
		this.header=false;
		this.name=name;
	}
	
	public HeaderItemData(boolean isHeader, String name){
		this.header=isHeader;
		this.name=name;
	}
	
	public boolean isHeader(){
		return this.header;
	}
	
	public String getName(){
		return this.name;
	}
	
	public String getId(){
		return this.id;
	}
}
