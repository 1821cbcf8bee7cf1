package com.zennonix.publicuseuilibrary.interior.util;

import com.zennonix.publicuseuilibrary.exterior.listener.IPUEventListener;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblyFirstHierarchyModel;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblySecondHierarchyModel;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblyThirdHierarchyModel;

import java.util.List;

/**
 * Entry points for pushing first-, second- or third-level model data into a component, and for
 * setting the listener that receives its events. A component overrides the refresh it takes; the
 * others do nothing.
 */
public interface IPUViewRefresh {

    default void refresh(PUAssemblyFirstHierarchyModel model) {
    }

    default void refresh(PUAssemblySecondHierarchyModel model) {
    }

    default void refresh(List<PUAssemblySecondHierarchyModel> listSecondHierarchy) {
    }

    default void refreshThree(List<PUAssemblyThirdHierarchyModel> list) {
    }

    void setEventListener(IPUEventListener eventListener);

}
