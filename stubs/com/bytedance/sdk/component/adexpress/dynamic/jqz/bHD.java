// Stand-in for Pangle's obfuscated com.bytedance.sdk.component.adexpress.dynamic.jqz.bHD (a dynamic
// layout node): xA() is its value holder, whose tcp() is the node type.
package com.bytedance.sdk.component.adexpress.dynamic.jqz;

public class bHD {
    private final Value value = new Value();

    public Value xA() {
        return value;
    }

    public static class Value {
        private String type = "";

        public String tcp() {
            return type;
        }
    }
}
