// Stand-in for AppLovin MAX's com.applovin.mediation.MaxError (a failed load or display).
package com.applovin.mediation;

public interface MaxError {
    int getCode();

    String getMessage();
}
