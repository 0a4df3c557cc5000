// Stand-in for the ads library's request (no ad server here): it only carries what the builder was given.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public class AdRequest {
    final List<String> testDevices;
    final boolean childDirected;

    AdRequest(Builder builder) {
        testDevices = builder.testDevices;
        childDirected = builder.childDirected;
    }

    public static class Builder {
        final List<String> testDevices = new ArrayList<>();
        boolean childDirected;

        public Builder addTestDevice(String deviceId) {
            testDevices.add(deviceId);
            return this;
        }

        public Builder tagForChildDirectedTreatment(boolean flag) {
            childDirected = flag;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
