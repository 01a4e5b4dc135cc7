/*
 * Robolectric tests, with native graphics so bitmaps are really drawn, that drive
 * ExhibitorCentralActivity against the ServerRule backend. They cover adding a product with a
 * picked and cropped picture, refusing an invalid link, editing the call to action, the title
 * prefix dropdown, the leads search and its hybrid icon, rebinding adapter rows, and the camera
 * permission path. start() builds the activity and waits until the hub fragment lists two
 * products. Later steps swap fragments inside R.id.container and wait for that swap, and stored
 * results are read back through ApiService as the detail of exhibitor 1.
 */
package com.torritra.ui.activity.exhibitorcentral

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.exhibitor.engage.ExhibitorEngageAdapter
import app.exhibitor.product.CustomCtaFragment
import app.exhibitor.product.ExhibitorAddProductFragment
import app.exhibitor.product.ExhibitorCentralFragment
import app.utils.PreferenceStore
import app.utils.StringUtils
import com.torritra.dcxsummit23.R
import com.torritra.di.ApiService
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.exhibitorcentral.AnalyticsItem
import com.yalantis.ucrop.UCropActivity
import host.ServerRule
import host.drawn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ExhibitorCentralActivityTest {

    @get:Rule
    val api = ServerRule()

    private lateinit var central: ExhibitorCentralActivity

    /**
     * Assigns central, which hub() and every other helper read, so it must run before them.
     */
    private fun start(): ExhibitorCentralFragment {
        central = Robolectric.buildActivity(ExhibitorCentralActivity::class.java).setup().get()
        api.waitFor { hub()?.view?.findViewById<LinearLayout>(R.id.llProducts)?.childCount == 2 }
        return hub()!!
    }

    /**
     * The as? cast gives null while another fragment fills the container, which lets waits poll
     * it.
     */
    private fun hub() = central.supportFragmentManager.findFragmentById(R.id.container) as? ExhibitorCentralFragment

    /**
     * Reads exhibitor 1 back from the backend, blocking, to check what was stored.
     */
    private fun booth() = ApiService.get().getExhibitorDetail(Request(Payload(ExhibitorListRequest().apply { exhibitorId = "1" })))
        .blockingGet().success!!.data!!

    /** Adds a product: picks a picture from the gallery, crops it, uploads it and fills the fields. */
    private fun addProduct(link: String): ExhibitorAddProductFragment {
        // Opens the add-product fragment from the hub and waits until it replaces the hub in the
        // container.
        start().binding.btnAddProduct.performClick()
        api.waitFor { central.supportFragmentManager.findFragmentById(R.id.container) is ExhibitorAddProductFragment }
        val editor = central.supportFragmentManager.findFragmentById(R.id.container) as ExhibitorAddProductFragment
        editor.binding.llProductUpload.performClick()
        // Chooses the gallery entry of the upload popup; the open-document request is captured by
        // the shadow, not launched.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.menuSelectProfilePic).performClick()
        val pick = shadowOf(central).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.action)
        val picture = File(central.cacheDir, "stand.png")
        // Writes a real 200 by 100 PNG into the cache so the crop activity has a file to read.
        picture.outputStream().use { Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Returns the file as the picker's result, which must start uCrop for a result.
        shadowOf(central).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        val crop = shadowOf(central).nextStartedActivityForResult
        assertEquals(UCropActivity::class.java.name, crop.intent.component!!.className)
        // Runs UCropActivity on the crop intent and hands its result code and intent back to
        // central.
        val cropper = Robolectric.buildActivity(UCropActivity::class.java, crop.intent).setup().get()
        shadowOf(central).receiveResult(crop.intent, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
        // Waits until the selected image name is set after the crop result.
        api.waitFor { StringUtils.selectedImageName.isNotEmpty() }
        editor.binding.edtProductTitle.setText("Smart Badge")
        editor.binding.edtProductDescription.setText("A badge that scans")
        editor.binding.edtButtonLabel.setText("Buy")
        editor.binding.edtProductLink.setText(link)
        // Saves; callers wait for the outcome because it arrives asynchronously.
        editor.binding.llSaveChangesBottomView.performClick()
        return editor
    }

    @Test
    fun aProductAddedWithAPickedPictureIsStoredAndShown() {
        addProduct("https://example.org/badge")
        // A third product row appears once saving returns to the hub.
        api.waitFor { hub()?.view?.findViewById<LinearLayout>(R.id.llProducts)?.childCount == 3 }
        val products = hub()!!.requireView().findViewById<LinearLayout>(R.id.llProducts)
        assertEquals("Smart Badge", products.getChildAt(2).findViewById<TextView>(R.id.tvProductTitle).text.toString())
        val stored = booth().productImages!!.last()
        assertEquals("https://example.org/badge", stored.link)
        // Fetches the stored picture by its file name under the product image path and expects a
        // non-empty body.
        val picture = ApiService.get().download("exhibitor/products/23/400/" + stored.img_file_name).blockingGet().bytes()
        assertTrue(picture.isNotEmpty())
    }

    @Test
    fun anInvalidProductLinkIsRefusedAndTheProductIsAddedOnceWhenMended() {
        val editor = addProduct("not a link")
        // Snackbar text looked up in the decor view; null until a snackbar is shown.
        val message = { central.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString() }
        api.waitFor { message() != null }
        assertEquals(central.getString(R.string.PLEASE_ENTER_VALID_LINK), message())
        // Still two stored products, so the invalid link saved nothing.
        assertEquals(2, booth().productImages!!.size)
        editor.binding.edtProductLink.setText("https://example.org/badge")
        editor.binding.llSaveChangesBottomView.performClick()
        api.waitFor { hub()?.view?.findViewById<LinearLayout>(R.id.llProducts)?.childCount == 3 }
        // After mending and saving again, the new product is stored once, after the two existing
        // products.
        assertEquals(listOf("Edge Gateway", "Cloud Console", "Smart Badge"), booth().productImages!!.map { it.title })
    }

    @Test
    fun anEditedCallToActionIsStoredAndShownAgain() {
        start().binding.btnCta.performClick()
        api.waitFor { central.supportFragmentManager.findFragmentById(R.id.container) is CustomCtaFragment }
        val cta = central.supportFragmentManager.findFragmentById(R.id.container) as CustomCtaFragment
        assertEquals("Book a demo", cta.binding.edtTitle.text.toString())
        cta.binding.edtTitle.setText("Meet us")
        // The suffix counts characters, and Meet us has seven.
        assertEquals("7", cta.binding.edtTitle.getSuffix())
        cta.binding.edtLink.setText("https://example.org/meet")
        cta.binding.llSaveChangesBottomView.performClick()
        // The hub's view returns once saving goes back from the editor.
        api.waitFor { hub()?.view != null }
        assertEquals("Meet us", booth().ctaTitle)
        hub()!!.binding.btnCta.performClick()
        api.waitFor { central.supportFragmentManager.findFragmentById(R.id.container) is CustomCtaFragment }
        assertEquals("Meet us", (central.supportFragmentManager.findFragmentById(R.id.container) as CustomCtaFragment).binding.edtTitle.text.toString())
    }

    @Test
    fun theTitlePrefixDropdownAndTheLeadsSearch() {
        val hub = start()
        val leads = hub.binding.rvLeads
        // Three leads must be laid out before filtering.
        api.waitFor { leads.childCount == 3 }
        // Filtering on p leaves two leads, checked in order.
        hub.binding.edtSearchLeads.setText("p")
        api.waitFor { leads.adapter!!.itemCount == 2 }
        assertEquals(listOf("Priya Nair", "xxxx xxxx"), (0 until 2).map { leads.getChildAt(it).findViewById<TextView>(R.id.tvName).text.toString() })
        hub.binding.edtSearchLeads.setText("lena")
        // Both the item count and the laid-out rows must drop to one before the row is read.
        api.waitFor { leads.adapter!!.itemCount == 1 && leads.childCount == 1 }
        // The single match has no designation, so the text is empty and dview is GONE.
        assertEquals("", leads.getChildAt(0).findViewById<TextView>(R.id.tvDesignation).text.toString())
        assertEquals(View.GONE, leads.getChildAt(0).findViewById<View>(R.id.dview).visibility)

        // Sets the dropdown listener and calls onPrefixClick directly to open the popup, whose
        // list holds three options.
        hub.binding.edtTitle.setDropDownClickListener(app.exhibitor.product.DropdownPopupOpener(hub))
        app.exhibitor.product.DropdownPopupOpener(hub).onPrefixClick()
        val list = hub.popupWindow!!.contentView.findViewById<RecyclerView>(R.id.recyclerView)
        api.waitFor { list.childCount == 3 }
        // Clicking the second option must dismiss the popup and mark model 1 selected.
        list.getChildAt(1).performClick()
        assertTrue(!hub.popupWindow!!.isShowing)
        assertTrue(hub.dropdownModels!![1].isSelected)
    }

    @Test
    fun aSearchedLeadShowsItsOwnOnSiteOrVirtualIcon() {
        // Sets the hybrid flag before start so lead rows carry an on-site or virtual icon.
        PreferenceStore.getInstance(RuntimeEnvironment.getApplication())!!.putBoolean("IS_HYBRID_EVENT", true)
        val hub = start()
        val leads = hub.binding.rvLeads
        api.waitFor { leads.childCount == 3 }
        hub.binding.edtSearchLeads.setText("lena")
        api.waitFor { leads.adapter!!.itemCount == 1 && leads.childCount == 1 }
        // Both drawables are drawn to bitmaps and compared with sameAs, which checks size, config
        // and pixels; this is why native graphics mode is on.
        val icon = leads.getChildAt(0).findViewById<ImageView>(R.id.imgCrwTyp).drawable.drawn()
        assertTrue(icon.sameAs(central.getDrawable(R.drawable.ic_hybrid_virtual)!!.drawn()))
    }

    @Test
    fun aRowBoundAgainToALeadWithNoPersonShowsNoName() {
        val leads = start().binding.rvLeads
        // Built directly with one lead that has a user and one with none.
        val adapter = ExhibitorEngageAdapter(central, central, arrayListOf(
            AnalyticsItem(isConsentOpted = "YES", user = AnalyticsItem.User("Priya", "Nair", "CTO")), AnalyticsItem(isConsentOpted = "YES")))
        // One holder bound to row 0 and then row 1, as on reuse; the second bind must clear the
        // name and designation left by the first.
        val row = adapter.createViewHolder(leads, 0)
        adapter.bindViewHolder(row, 0)
        adapter.bindViewHolder(row, 1)
        assertEquals("", row.binding.tvName.text.toString())
        assertEquals("", row.binding.tvDesignation.text.toString())
    }

    @Test
    fun leadsGivenNoListShowNoRowsWhenTheSearchIsCleared() {
        start()
        // A null list: clearing the search must still complete the filter, whose callback sets
        // done, and leave zero items.
        val adapter = ExhibitorEngageAdapter(central, central, null)
        var done = false
        adapter.filter.filter("") { done = true }
        api.waitFor { done }
        assertEquals(0, adapter.itemCount)
    }

    @Test
    fun takePhotoAsksOnlyForTheMissingPermissionsAndOpensTheCameraWhenGranted() {
        // Storage write is granted up front, so the request must name only camera and read media
        // images.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        start().binding.btnAddProduct.performClick()
        api.waitFor { central.supportFragmentManager.findFragmentById(R.id.container) is ExhibitorAddProductFragment }
        val editor = central.supportFragmentManager.findFragmentById(R.id.container) as ExhibitorAddProductFragment
        editor.binding.llProductUpload.performClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.menuTakeProfilePic).performClick()
        val asked = shadowOf(central).lastRequestedPermission
        assertEquals(listOf(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_MEDIA_IMAGES), asked.requestedPermissions.toList())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*asked.requestedPermissions)
        // The result is delivered by hand after granting, and the camera capture intent must then
        // be started for a result.
        central.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { android.content.pm.PackageManager.PERMISSION_GRANTED })
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(central).nextStartedActivityForResult.intent.action)
    }
}
