// Stand-in for the Qiyu customer-service SDK's SDKEvents: the host's event handlers.
package com.qiyukf.unicorn.api;

import com.qiyukf.unicorn.api.event.EventProcessFactory;

public class SDKEvents {
    public EventProcessFactory eventProcessFactory;
}
