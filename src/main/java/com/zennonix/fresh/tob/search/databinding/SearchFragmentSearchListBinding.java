package com.zennonix.fresh.tob.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennonix.fresh.tob.search.R;
import com.zennonix.fresh.tob.search.fragment.SearchListViewModel;
import com.refresh.lib.DaisyRefreshLayout;

/**
 * Base binding for search_fragment_search_list. It exposes the list and the refresh layout that
 * wraps it.
 */
public abstract class SearchFragmentSearchListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recview;

  @NonNull
  public final DaisyRefreshLayout refviewNewsType;

  /**
   * Only the subclass's setViewModel writes this field, so the getter returns null until a model
   * is set.
   */
  @Bindable
  protected SearchListViewModel mViewModel;

  protected SearchFragmentSearchListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recview, DaisyRefreshLayout refviewNewsType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recview = recview;
    this.refviewNewsType = refviewNewsType;
  }

  public abstract void setViewModel(@Nullable SearchListViewModel viewModel);

  @Nullable
  public SearchListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SearchFragmentSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.search_fragment_search_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SearchFragmentSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates search_fragment_search_list, whatever parent or component is passed.
    return ViewDataBinding.<SearchFragmentSearchListBinding>inflateInternal(inflater, R.layout.search_fragment_search_list, root, attachToRoot, component);
  }

  @NonNull
  public static SearchFragmentSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.search_fragment_search_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SearchFragmentSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<SearchFragmentSearchListBinding>inflateInternal(inflater, R.layout.search_fragment_search_list, null, false, component);
  }

  public static SearchFragmentSearchListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SearchFragmentSearchListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a search_fragment_search_list layout, or the lookup or the cast
    // fails.
    return (SearchFragmentSearchListBinding)bind(component, view, R.layout.search_fragment_search_list);
  }
}
