package com.vaadin.flow.js;

/** Marks an interface whose methods carry JavaScript to run on an element. */
public @interface JsDefinition {
}
