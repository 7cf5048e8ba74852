// Stand-in for the com.lenovo.vcs sqlcode annotation library (not served by any registry): the annotation ObjectField as this project uses it.
package com.lenovo.vcs.sqlcode.model.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ObjectField {
	String javatype();

	String orderby() default "";

	String foreignKeyField();

	String nativeKey();
}
