/*
 * Checks that a DashboardJs instance built by JsInvokers passes each method's JavaScript and
 * arguments to the executor. The executor records them in fields, and each test reads those fields
 * after one call.
 */
package com.vaadin.flow.component.dashboard;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.vaadin.flow.js.JsInvokers;
import org.junit.Test;
import tools.jackson.databind.json.JsonMapper;
import tools.jackson.databind.node.ArrayNode;

public class DashboardJsTest {

    private String expression;
    private Object[] args;
    /**
     * Each call overwrites both fields, so assertions only see the latest call.
     */
    private final DashboardJs js = JsInvokers.create(DashboardJs.class, (e, a) -> {
        expression = e;
        args = a;
    });

    @Test
    public void patchVirtualContainerHandsItsExpression() {
        js.patchVirtualContainer();
        assertEquals("Vaadin.FlowComponentHost.patchVirtualContainer(this);", expression);
        // A method with no parameters yields an empty array rather than null, because create
        // substitutes one.
        assertEquals(0, args.length);
    }

    @Test
    public void updateItemsHandsItemsAndAppId() {
        ArrayNode items = new JsonMapper().createArrayNode();
        js.updateItems(items, "app");
        // The arguments arrive unchanged, in declaration order.
        assertArrayEquals(new Object[] { items, "app" }, args);
    }

    @Test
    public void customizeItemMovedEventHandsListener() {
        js.customizeItemMovedEvent();
        // Only the event name inside the expression is checked.
        assertTrue(expression.contains("'dashboard-item-moved-flow'"));
    }
}
