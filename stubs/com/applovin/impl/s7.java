// Stand-in for com.applovin.impl.s7, an obfuscated AppLovin SDK internal that the r7 comparator orders.
package com.applovin.impl;

public class s7 {
}
