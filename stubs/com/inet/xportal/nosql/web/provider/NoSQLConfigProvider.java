// Stand-in for the host platform's provider of a document database.
package com.inet.xportal.nosql.web.provider;

public interface NoSQLConfigProvider {
}
