// Stand-in for the host platform's site of a request; the plug-in reads nothing from it.
package com.inet.xportal.nosql.web.model;

public class SiteDataModel {
}
