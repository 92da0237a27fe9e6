package com.vaadin.flow.js;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** The JavaScript that a method runs on the element, with its arguments as $0, $1. */
@Retention(RetentionPolicy.RUNTIME)
public @interface JsExpression {
    String value();
}
