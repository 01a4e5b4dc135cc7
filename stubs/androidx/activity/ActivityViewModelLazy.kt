/*
 * Stand-in for androidx.activity:activity-ktx's viewModels(), which no reachable registry serves:
 * the activity's view model of the given class, made on first use by the activity's provider.
 */
package androidx.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

inline fun <reified VM : ViewModel> ComponentActivity.viewModels(): Lazy<VM> =
    lazy(LazyThreadSafetyMode.NONE) { ViewModelProvider(this).get(VM::class.java) }
