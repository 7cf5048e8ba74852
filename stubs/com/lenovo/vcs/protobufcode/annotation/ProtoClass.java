// Stand-in for the com.lenovo.vcs protobufcode annotation library (not served by any registry): the annotation ProtoClass as this project uses it.
package com.lenovo.vcs.protobufcode.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ProtoClass {
	String name();
}
