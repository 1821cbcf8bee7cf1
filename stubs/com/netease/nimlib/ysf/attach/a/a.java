// Stand-in for the NetEase NIM SDK's obfuscated annotation ysf.attach.a.a: the JSON key of a model field.
package com.netease.nimlib.ysf.attach.a;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface a {
    String a();
}
