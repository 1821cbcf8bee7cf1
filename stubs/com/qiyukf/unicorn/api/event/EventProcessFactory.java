// Stand-in for the Qiyu customer-service SDK's EventProcessFactory: gives the host handler for an event type.
package com.qiyukf.unicorn.api.event;

public interface EventProcessFactory {

    UnicornEventBase eventOf(int eventType);
}
