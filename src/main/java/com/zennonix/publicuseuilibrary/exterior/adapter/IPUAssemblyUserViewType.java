/*
 * Lets a client supply layout ids for its own view type codes.
 */
package com.zennonix.publicuseuilibrary.exterior.adapter;

public interface IPUAssemblyUserViewType {

    int getLayoutId(int viewType);

}
