// Stand-in for the host platform's annotation that maps a data service to its uri.
package com.inet.xportal.web.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface XPortalPageRequest {
	String uri();

	boolean inherit() default false;

	boolean transaction() default false;

	String result() default "";
}
