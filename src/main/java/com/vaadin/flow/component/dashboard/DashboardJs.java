/*
 * JavaScript snippets run against `this` on the client side: patching it as a virtual container,
 * assigning item data with components attached, and re-emitting item moves as a reduced event.
 */
package com.vaadin.flow.component.dashboard;

import com.vaadin.flow.js.JsDefinition;
import com.vaadin.flow.js.JsExpression;
import com.vaadin.flow.js.JsInvokers;

import tools.jackson.databind.node.ArrayNode;

@JsDefinition
interface DashboardJs extends JsInvokers {

    @JsExpression("Vaadin.FlowComponentHost.patchVirtualContainer(this);")
    void patchVirtualContainer();

    /**
     * Each item, and recursively its nested items, gets a component looked up by its id in the
     * client registered under appId, before the array becomes this.items.
     */
    @JsExpression("const items = $0;\n" + "const appId = $1;\n"
            + "function populateComponents(items) {\n"
            + "  items.forEach(item => {\n"
            + "    item.component = window.Vaadin.Flow.clients[appId].getByNodeId(item.id);\n"
            + "    if (item.items) {\n" + "      populateComponents(item.items);\n"
            + "    }\n" + "  });\n" + "}\n" + "populateComponents(items);\n"
            + "this.items = items;\n")
    void updateItems(ArrayNode items, String appId);

    /**
     * Re-dispatches dashboard-item-moved as dashboard-item-moved-flow carrying only ids: the moved
     * item's, the item tree reduced to id and nested items, and the section's, undefined when
     * absent.
     */
    @JsExpression("this.addEventListener('dashboard-item-moved', (e) => {\n" +
        "  function mapItems(items) {\n" +
        "    return items.map(({id, items}) => ({\n" +
        "      id,\n" +
        "      ...(items && { items: mapItems(items) })\n" +
        "    }));\n" +
        "  }\n" +
        "  const flowItemMovedEvent = new CustomEvent('dashboard-item-moved-flow', {\n" +
        "    detail: {\n" +
        "      item: e.detail.item.id,\n" +
        "      items: mapItems(e.detail.items),\n" +
        "      section: e.detail.section?.id\n" +
        "    }\n" +
        "  });\n" +
        "  this.dispatchEvent(flowItemMovedEvent);\n" +
        "});")
    void customizeItemMovedEvent();
}
