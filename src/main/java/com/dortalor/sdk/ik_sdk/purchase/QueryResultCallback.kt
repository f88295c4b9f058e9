package com.dortalor.sdk.ik_sdk.purchase

/**
 * The price query's [ProductDetailsCallback], handed to the details lookup ([ProductLookupJob]).
 */
class QueryResultCallback(val callback: ProductDetailsCallback)
