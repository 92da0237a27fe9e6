package com.vaadin.flow.js;

import java.lang.reflect.Proxy;
import java.util.function.BiConsumer;

/** Base of interfaces whose methods run their {@link JsExpression} on an element. */
public interface JsInvokers {

    /** Returns an instance of type whose calls hand their expression and arguments to executor. */
    static <T extends JsInvokers> T create(Class<T> type, BiConsumer<String, Object[]> executor) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type },
                (proxy, method, args) -> {
                    executor.accept(method.getAnnotation(JsExpression.class).value(),
                            args == null ? new Object[0] : args);
                    return null;
                }));
    }
}
