/*
 * Declares the views of the map screen as final fields, handed over once by the subclass
 * constructor. It also holds the bindable view model that the subclass's setViewModel stores and
 * binds. The view fields are fixed after construction; only the view model changes.
 */
package com.zennonix.fresh.tob.address.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.refresh.lib.DaisyRefreshLayout;
import com.zennonix.fresh.tob.address.mvvm.viewmodel.MapViewModel;
import com.zennonix.fresh.tob.address.view.MapContainer;

/**
 * Binding of activity_map: the map with its centre pin and back-to-start button, the search bar,
 * the list of places around the centre and the list of keyword suggestions (each in a refresh
 * layout that pages through the view model), and the submit button.
 */
public abstract class ActivityMapBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final ImageView btnCurrentLocation;

  @NonNull
  public final ImageView center;

  @NonNull
  public final EditText edSuggestion;

  @NonNull
  public final MapContainer ltMap;

  @NonNull
  public final RecyclerView recview;

  @NonNull
  public final RecyclerView recviewSearch;

  @NonNull
  public final DaisyRefreshLayout refviewLocation;

  @NonNull
  public final DaisyRefreshLayout refviewSearchLocation;

  @NonNull
  public final TextView tvCancel;

  @Bindable
  protected MapViewModel mViewModel;

  /**
   * The view arguments must come in exactly this order. _localFieldCount tells the base class how
   * many observed fields to track, and the subclass passes 0.
   */
  protected ActivityMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView btBack, Button btSubmit, ImageView btnCurrentLocation,
      ImageView center, EditText edSuggestion, MapContainer ltMap, RecyclerView recview,
      RecyclerView recviewSearch, DaisyRefreshLayout refviewLocation,
      DaisyRefreshLayout refviewSearchLocation, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btBack = btBack;
    this.btSubmit = btSubmit;
    this.btnCurrentLocation = btnCurrentLocation;
    this.center = center;
    this.edSuggestion = edSuggestion;
    this.ltMap = ltMap;
    this.recview = recview;
    this.recviewSearch = recviewSearch;
    this.refviewLocation = refviewLocation;
    this.refviewSearchLocation = refviewSearchLocation;
    this.tvCancel = tvCancel;
  }

  /**
   * The subclass implements this: it stores the model, marks it dirty and asks for a rebind, which
   * gives the refresh layouts the model's commands.
   */
  public abstract void setViewModel(@Nullable MapViewModel viewModel);
}
