package com.pelvazo.jsontoorm.webservices;

/**
 * HTTP methods of the web service calls. The constant names are also parsed with valueOf.
 */
public enum RequestMethod {
	GET, POST, PUT, DELETE
}
