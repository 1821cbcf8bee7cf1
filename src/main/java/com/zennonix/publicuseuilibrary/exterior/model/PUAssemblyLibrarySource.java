package com.zennonix.publicuseuilibrary.exterior.model;

/**
 * 组件库 生成
 */
public class PUAssemblyLibrarySource {

}
