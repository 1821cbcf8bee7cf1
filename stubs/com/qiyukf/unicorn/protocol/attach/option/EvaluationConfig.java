// Stand-in for the Qiyu customer-service SDK's EvaluationConfig: how a session may be evaluated.
package com.qiyukf.unicorn.protocol.attach.option;

import java.util.List;

public class EvaluationConfig {
    private final int mode;
    private final int type;
    private final String title;
    private final List<String> entryList;
    private final boolean modifiable;
    private final boolean resolvedEnabled;
    private final boolean resolvedRequired;

    public EvaluationConfig(int mode, int type, String title, List<String> entryList, boolean modifiable, boolean resolvedEnabled, boolean resolvedRequired) {
        this.mode = mode;
        this.type = type;
        this.title = title;
        this.entryList = entryList;
        this.modifiable = modifiable;
        this.resolvedEnabled = resolvedEnabled;
        this.resolvedRequired = resolvedRequired;
    }

    public int getMode() {
        return mode;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getEntryList() {
        return entryList;
    }

    public boolean isModifiable() {
        return modifiable;
    }

    public boolean isResolvedEnabled() {
        return resolvedEnabled;
    }

    public boolean isResolvedRequired() {
        return resolvedRequired;
    }
}
