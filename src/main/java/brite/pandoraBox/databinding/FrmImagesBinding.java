/*
 * Exposes typed handles to the views of the frm_images layout, including two included layouts that
 * appear as nested bindings, clDetail and layoutBottom. Static factories either inflate
 * R.layout.frm_images through ViewDataBinding.inflateInternal or wrap an existing view through the
 * base bind. When no component is given they use DataBindingUtil.getDefaultComponent(). The layout
 * binds no variables, so an instance only carries views and the subclass just assigns them once.
 */
package brite.pandoraBox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import brite.pandoraBox.R;

public abstract class FrmImagesBinding extends ViewDataBinding {
  /**
   * A nested binding for an included layout; it is null when the subclass found no view at that
   * id.
   */
  public final ItemLayoutDetailTopicBinding clDetail;

  public final AppCompatImageView imgBack;

  /**
   * Another included layout wrapped as its own binding, with the same null rule as clDetail.
   */
  public final LayoutBottomTopicBinding layoutBottom;

  public final LinearLayout lnBack;

  public final LinearLayoutCompat lnTop;

  public final RecyclerView rvImages;

  public final NestedScrollView scrollView;

  public final TextView tvBack;

  public final TextView tvImagesOfPic;

  public final TextView tvTitle;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  public final View viewLine;

  public final ViewPager2 viewPager;

  /**
   * The subclass passes these positionally from its bindings array; the three TextViews share a
   * type, so swapping them would compile and wire the wrong views.
   */
  protected FrmImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemLayoutDetailTopicBinding clDetail, AppCompatImageView imgBack,
      LayoutBottomTopicBinding layoutBottom, LinearLayout lnBack, LinearLayoutCompat lnTop,
      RecyclerView rvImages, NestedScrollView scrollView, TextView tvBack, TextView tvImagesOfPic,
      TextView tvTitle, View viewLine, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDetail = clDetail;
    this.imgBack = imgBack;
    this.layoutBottom = layoutBottom;
    this.lnBack = lnBack;
    this.lnTop = lnTop;
    this.rvImages = rvImages;
    this.scrollView = scrollView;
    this.tvBack = tvBack;
    this.tvImagesOfPic = tvImagesOfPic;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FrmImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, then inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use DataBindingUtil.setDefaultComponent to set a DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FrmImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot false returns a detached tree that the caller must add.
    return ViewDataBinding.<FrmImagesBinding>inflateInternal(inflater, R.layout.frm_images, null, false, bindingComponent);
  }

  @NonNull
  public static FrmImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same default component, but with a caller-chosen parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use DataBindingUtil.setDefaultComponent to set a DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FrmImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot true adds the view to root at once; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FrmImagesBinding>inflateInternal(inflater, R.layout.frm_images, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FrmImagesBinding bind(@NonNull View view) {
    // Falls back to the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use DataBindingUtil.setDefaultComponent to set a DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FrmImagesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only when view is the root of an inflated frm_images layout.
    return (FrmImagesBinding)bind(bindingComponent, view, R.layout.frm_images);
  }
}
