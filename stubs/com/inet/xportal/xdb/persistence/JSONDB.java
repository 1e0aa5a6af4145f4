// Stand-in for the host platform's JSON record type; the plug-in uses it only as a type argument.
package com.inet.xportal.xdb.persistence;

public class JSONDB {
}
