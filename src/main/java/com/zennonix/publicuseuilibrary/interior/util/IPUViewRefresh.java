package com.zennonix.publicuseuilibrary.interior.util;

import com.zennonix.publicuseuilibrary.exterior.listener.IPUEventListener;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblyFirstHierarchyModel;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblySecondHierarchyModel;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblyThirdHierarchyModel;

import java.util.List;

/**
 * Entry points for pushing first-, second- or third-level model data into a component, and for
 * setting the listener that receives its events.
 */
public interface IPUViewRefresh {

    void refresh(PUAssemblyFirstHierarchyModel model);

    void refresh(PUAssemblySecondHierarchyModel model);

    void refresh(List<PUAssemblySecondHierarchyModel> listSecondHierarchy);

    void refreshThree(List<PUAssemblyThirdHierarchyModel> list);

    void setEventListener(IPUEventListener eventListener);

}
