/*
 * Declares the binding for a list screen. Its views include four ShimmerRecyclerViews, three plain
 * RecyclerViews, three radio buttons, two radio groups, a SwipeRefreshLayout, a NestedScrollView
 * and several text views. Three fields are themselves bindings of included layouts, so their views
 * are reached through those objects. The constructor stores each of its 39 view arguments in a
 * public final field and checks nothing.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class ListScreenBinding extends ViewDataBinding {
  /**
   * One of four ShimmerRecyclerView fields, with shimmerGrid, shimmerCards and shimmerFeed. Each
   * is a separate view.
   */
  public final ShimmerRecyclerView shimmerList;

  /**
   * Binding of an included layout, typed EmptyState3Binding. That layout's views are exposed
   * through its own fields, not through this class.
   */
  public final EmptyState3Binding emptyStateBinding;

  /**
   * Also a nested binding, of type LayoutBottomLoaderBinding.
   */
  public final LayoutBottomLoaderBinding headerBinding;

  public final LinearLayout tabLayout;

  public final LinearLayout filterLayout;

  public final LinearLayout sortLayout;

  public final LinearLayout categoryLayout;

  public final LinearLayout dateLayout;

  public final LinearLayout priceLayout;

  public final LinearLayout locationLayout;

  public final LinearLayout timeLayout;

  public final LinearLayout footerLayout;

  /**
   * A plain RecyclerView, separate from listOne, listTwo and the shimmer lists, and each of them
   * needs its own adapter and layout manager.
   */
  public final RecyclerView recyclerView;

  public final NestedScrollView scrollView;

  public final ShimmerRecyclerView shimmerGrid;

  /**
   * radioOne, radioTwo and radioThree are held apart from radioGroupOne and radioGroupTwo, and
   * this class does not fix which group holds which button.
   */
  public final RadioButton radioOne;

  public final RadioButton radioTwo;

  public final RadioGroup radioGroupOne;

  public final RadioGroup radioGroupTwo;

  public final HorizontalScrollView tabScroll;

  public final RadioButton radioThree;

  public final RelativeLayout headerRelative;

  public final CustomThemeRelativeLayout themeRelative;

  public final ShimmerRecyclerView shimmerCards;

  /**
   * Nested binding of type SearchBarBinding.
   */
  public final SearchBarBinding loadingBinding;

  public final ShimmerRecyclerView shimmerFeed;

  /**
   * Its refresh indicator stays visible until the code driving it calls setRefreshing(false).
   */
  public final SwipeRefreshLayout refreshLayout;

  public final CustomThemeTextView titleText;

  public final HDSBodyTextView bodyOne;

  public final HDSBodyTextView bodyTwo;

  public final HDSHeadingTextView headingOne;

  public final HDSBodyTextView bodyThree;

  public final HDSBodyTextView bodyFour;

  public final HDSHeadingTextView headingTwo;

  public final HDSBodyTextView bodyFive;

  public final HDSBodyTextView bodySix;

  public final HDSBodyTextView bodySeven;

  /**
   * listOne and listTwo are the last two constructor parameters and share a type, so their order
   * must be kept by callers.
   */
  public final RecyclerView listOne;

  public final RecyclerView listTwo;

  public ListScreenBinding(Object _bindingComponent, View _root,
      ShimmerRecyclerView shimmerList, EmptyState3Binding emptyStateBinding,
      LayoutBottomLoaderBinding headerBinding, LinearLayout tabLayout, LinearLayout filterLayout,
      LinearLayout sortLayout, LinearLayout categoryLayout, LinearLayout dateLayout,
      LinearLayout priceLayout, LinearLayout locationLayout, LinearLayout timeLayout,
      LinearLayout footerLayout, RecyclerView recyclerView, NestedScrollView scrollView,
      ShimmerRecyclerView shimmerGrid, RadioButton radioOne, RadioButton radioTwo,
      RadioGroup radioGroupOne, RadioGroup radioGroupTwo, HorizontalScrollView tabScroll,
      RadioButton radioThree, RelativeLayout headerRelative,
      CustomThemeRelativeLayout themeRelative, ShimmerRecyclerView shimmerCards,
      SearchBarBinding loadingBinding, ShimmerRecyclerView shimmerFeed,
      SwipeRefreshLayout refreshLayout, CustomThemeTextView titleText, HDSBodyTextView bodyOne,
      HDSBodyTextView bodyTwo, HDSHeadingTextView headingOne, HDSBodyTextView bodyThree,
      HDSBodyTextView bodyFour, HDSHeadingTextView headingTwo, HDSBodyTextView bodyFive,
      HDSBodyTextView bodySix, HDSBodyTextView bodySeven, RecyclerView listOne,
      RecyclerView listTwo) {
    // Passes 3 as the first argument where the other bindings in this package pass 0. The root and
    // the component follow in the same order.
    super(3, _root, _bindingComponent);
    // Each field is assigned once, in parameter order, so adding a view means adding a parameter,
    // a field and an assignment together.
    this.shimmerList = shimmerList;
    this.emptyStateBinding = emptyStateBinding;
    this.headerBinding = headerBinding;
    this.tabLayout = tabLayout;
    this.filterLayout = filterLayout;
    this.sortLayout = sortLayout;
    this.categoryLayout = categoryLayout;
    this.dateLayout = dateLayout;
    this.priceLayout = priceLayout;
    this.locationLayout = locationLayout;
    this.timeLayout = timeLayout;
    this.footerLayout = footerLayout;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.shimmerGrid = shimmerGrid;
    this.radioOne = radioOne;
    this.radioTwo = radioTwo;
    this.radioGroupOne = radioGroupOne;
    this.radioGroupTwo = radioGroupTwo;
    this.tabScroll = tabScroll;
    this.radioThree = radioThree;
    this.headerRelative = headerRelative;
    this.themeRelative = themeRelative;
    this.shimmerCards = shimmerCards;
    this.loadingBinding = loadingBinding;
    this.shimmerFeed = shimmerFeed;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
    this.bodyOne = bodyOne;
    this.bodyTwo = bodyTwo;
    this.headingOne = headingOne;
    this.bodyThree = bodyThree;
    this.bodyFour = bodyFour;
    this.headingTwo = headingTwo;
    this.bodyFive = bodyFive;
    this.bodySix = bodySix;
    this.bodySeven = bodySeven;
    this.listOne = listOne;
    this.listTwo = listTwo;
  }
}
