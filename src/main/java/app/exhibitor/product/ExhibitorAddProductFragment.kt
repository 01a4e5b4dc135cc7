/*
 * Lets an exhibitor add a new product card or edit one chosen from a list. A card has a title,
 * description, button label, link and a cropped image. The image path runs from a popup menu to
 * the camera or the document picker, then through a 50 MB size check and uCrop, and ends in a
 * signed-URL request whose result goes to SignedUrlResultHandler with a
 * ProductImageUploadCallback. Saving builds one JSON array from the whole productImages list and
 * sends it through ExhibitorCentralViewModel, whose results reach observers built with this
 * fragment. StringUtils.selectedImageName is the shared image name: onViewCreated and each
 * finished crop clear it, and save reads it to decide whether the card has an image.
 */
package app.exhibitor.product

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.text.Editable
import android.text.Html
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.callbacks.ImagePickerCallbacks
import app.callbacks.PermissionDialogCallback
import app.databinding.FragmentExhibitorCentralAddProductBinding
import app.feed.OpenClickListener
import app.feed.ExhibitorResultObserver
import app.utils.BooleanUtils
import app.listeners.CodedClickListener
import app.speakers.BaseFragment
import app.observers.ProductResultObserver
import app.popup.PopupDismissListener
import app.utils.FileUtils
import app.utils.PreferenceStore
import app.utils.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.torritra.dcxsummit23.R
import com.torritra.di.Store
import com.torritra.enumeration.MediaUploadType
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.image.SignedUrlRequest
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ProductImagesModel
import com.torritra.ui.activity.exhibitorcentral.ExhibitorCentralActivity
import com.torritra.viewmodels.exhibitorcentral.ExhibitorCentralViewModel
import com.torritra.viewmodels.image.SignedUrlViewModel
import com.yalantis.ucrop.UCropActivity
import config.EventConfig
import java.io.File
import java.util.ArrayList
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Fragment for the add/edit product form. It is its own click listener for the upload row and the
 * save bar, and it is passed to the popup's menu listeners. Crop handling casts the host to
 * ExhibitorCentralActivity, so the fragment must be hosted by that activity.
 */
class ExhibitorAddProductFragment : BaseFragment(), View.OnClickListener,
    ImagePickerCallbacks {

    /**
     * Set in onCreateView and read by every handler, so no handler may run before the view exists.
     */
    lateinit var binding: FragmentExhibitorCentralAddProductBinding

    /**
     * True once the signed-URL observer is attached to the current view's lifecycle. onDestroyView
     * resets it so that a new view attaches its own observer.
     */
    var urlObserverAttached = false
    /**
     * Fixed name of the crop output in the app cache dir, so every crop writes over the same file.
     * Its ".jpg" ending also supplies the extension sent in the signed-URL request.
     */
    var cropOutputFileName = "SampleCropImage1.jpg"

    val exhibitorViewModel: ExhibitorCentralViewModel by viewModels()

    /**
     * Taken from the EC_IMAGE_ADD argument. True makes save append a new entry; false makes it
     * replace the entry at productPosition.
     */
    var isAddMode = true
    /**
     * The full product list sent on every save. The EC_PRODUCT_ITEM argument replaces it when
     * present; otherwise it starts empty.
     */
    var productImages: ArrayList<ProductImagesModel> = ArrayList()
    /**
     * Read and written only inside the add-mode branch of the save handler.
     */
    val pendingProductImages: ArrayList<ProductImagesModel> = ArrayList()
    /**
     * Request codes route the answers. Picker and capture results come back to onActivityResult.
     * Permission answers come back to onRequestPermissionsResult, and hasMediaPermissions asks
     * under cameraPermissionRequestCode, so a grant from it leads to the camera.
     */
    val pickImageRequestCode = 1001
    val storagePermissionRequestCode = 101
    val cameraPermissionRequestCode = 1
    val captureImageRequestCode = 123
    val signedUrlViewModel: SignedUrlViewModel by viewModels()
    var exhibitorObserverAttached = false
    var productObserverAttached = false
    /**
     * Index into productImages of the item being edited, taken from EC_PRODUCT_POSITION. It stays
     * 0 when that argument is absent.
     */
    var productPosition = 0
    /**
     * Outcome of the last link check made on save; an empty link counts as valid.
     */
    var linkValid = false
    /**
     * MediaStore entry made by openCamera that the camera writes into. It is read again when the
     * capture returns, either to crop the photo or, on cancel, to delete the entry.
     */
    var cameraImageUri: Uri? = null

    /**
     * Opens the system document picker limited to images. The chosen URI comes back in the result
     * intent's data under pickImageRequestCode.
     */
    fun openImagePicker() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*"))
        startActivityForResult(intent, pickImageRequestCode)
    }

    /**
     * Checks camera, storage-write and media-image permissions together. A false return means a
     * request is pending, and onRequestPermissionsResult then decides whether the camera opens.
     */
    fun hasMediaPermissions(): Boolean {
        // When any of the three permissions is missing, the missing ones are asked for and the
        // answer comes back to this fragment; otherwise this returns true with no prompt.
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_DENIED ||
            ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_DENIED ||
            ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_MEDIA_IMAGES
            ) == PackageManager.PERMISSION_DENIED
        ) {
            requestPermissions(
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_MEDIA_IMAGES
                ).filter { ActivityCompat.checkSelfPermission(requireContext(), it) != PackageManager.PERMISSION_GRANTED }
                    .toTypedArray(), cameraPermissionRequestCode
            )
            return false
        }
        return true
    }

    /**
     * Sends the whole productImages list as one update, not only the changed item. For example,
     * editing the second of three products still sends all three objects.
     */
    fun submitProducts() {

        val exhibitorListRequest = ExhibitorListRequest()

        val jsonArray = JSONArray()

        if (productImages.isNotEmpty()) {
            for (i in 0 until productImages.size) {
                // Each product becomes an object with five keys. org.json's put removes a key
                // whose value is null, so absent fields are left out rather than sent as null.
                val jsonObject = JSONObject()
                try {
                    jsonObject.put("title", productImages[i].title)
                    jsonObject.put("img_file_name", productImages[i].img_file_name)
                    jsonObject.put("button_label", productImages[i].button_label)
                    jsonObject.put("description", productImages[i].description)
                    jsonObject.put("link", productImages[i].link)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                jsonArray.put(jsonObject)
            }
        }

        // The array travels as a string field, so an empty list is sent as "[]". updateType is
        // fixed to "IMAGE" for every save from this screen.
        exhibitorListRequest.productImages = jsonArray.toString()
        exhibitorListRequest.updateType = "IMAGE"
        val payload = Payload(exhibitorListRequest)
        val request = Request(payload)
        exhibitorViewModel.let {
            BooleanUtils.isNetworkAvailable(requireContext())
            it.submitRequest(request)
        }

        // Each result observer is attached at most once per fragment instance, and lives as long as
        // the fragment does, so a recreated view keeps them. Repeated saves send new requests
        // through the same observers.
        if (!exhibitorObserverAttached) {
            exhibitorObserverAttached = true
            exhibitorViewModel.let {
                it.exhibitorResult.observe(this, ExhibitorResultObserver(4, this))
            }
        }

        if (!productObserverAttached) {
            productObserverAttached = true
            exhibitorViewModel.let {
                it.productResult.observe(this, ProductResultObserver(6, this))
            }
        }
    }

    /**
     * Inserts an empty image row into MediaStore, titled with the current time in milliseconds
     * plus ".jpg". Its URI goes to the camera as EXTRA_OUTPUT, so the photo is written there. The
     * URI is kept in cameraImageUri because the capture branch of onActivityResult reads it from
     * the field, not from the result data.
     */
    fun openCamera() {
        val millis = System.currentTimeMillis()

        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val outputFileName = millis.toString() + ".jpg"
        val values = ContentValues()
        values.put(MediaStore.Images.Media.TITLE, outputFileName)
        cameraImageUri = requireActivity().contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri)
        startActivityForResult(intent, captureImageRequestCode)
    }

    /**
     * Starts uCrop with its extras keys set by hand: input and output URIs, a 43:25 aspect ratio,
     * a result of at most 860 by 220 pixels, JPEG quality 100, hidden bottom controls, no grid and
     * theme colours for the toolbar and status bar. The result is written to cropOutputFileName in
     * the cache dir.
     */
    fun startCrop(imageUri: Uri) {

        val destinationUri = Uri.fromFile(
            File(
                activity?.cacheDir,
                cropOutputFileName
            )
        )

        val intent = Intent()
        val options = Bundle()
        options.putParcelable("com.yalantis.ucrop.InputUri", imageUri)
        options.putParcelable("com.yalantis.ucrop.OutputUri", destinationUri)
        options.putFloat("com.yalantis.ucrop.AspectRatioX", 43f)
        options.putFloat("com.yalantis.ucrop.AspectRatioY", 25f)
        options.putInt("com.yalantis.ucrop.MaxSizeX", 860)
        options.putInt("com.yalantis.ucrop.MaxSizeY", 220)

        val bundle = Bundle()

        bundle.putBoolean(
            "com.yalantis.ucrop.HideBottomControls",
            true
        )

        bundle.putInt(
            "com.yalantis.ucrop.ToolbarColor",
            HDSThemeColorHelper.getThemeColor(
                requireContext(), getString(R.string.PRIMARY_COLOR)
            )
        )

        bundle.putInt(
            "com.yalantis.ucrop.StatusBarColor",
            HDSThemeColorHelper.getThemeColor(
                requireContext(), getString(R.string.PRIMARY_COLOR)
            )
        )
        bundle.putInt(
            "com.yalantis.ucrop.CompressionQuality",
            100
        )

        bundle.putInt(
            "com.yalantis.ucrop.UcropToolbarWidgetColor",
            HDSThemeColorHelper.getThemeColor(
                requireContext(), getString(R.string.ACCENT_COLOR)
            )
        )

        bundle.putBoolean(
            "com.yalantis.ucrop.ShowCropGrid",
            false
        )

        // Both bundles are merged into one set of extras. uCrop receives a single flat bundle
        // either way.
        options.putAll(bundle)

        intent.setClass(requireContext(), UCropActivity::class.java)
        intent.putExtras(options)
        // 69 is the crop request code handled in onActivityResult
        startActivityForResult(intent, 69)
    }

    /**
     * Handles three requests: pick, capture and crop. Pick and capture both end in the same size
     * check and startCrop; a successful crop starts the upload.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == pickImageRequestCode) {
            // The picker branch does not read resultCode. Nothing runs unless the result carries a
            // URI and FileUtils resolves it to a non-empty path; otherwise the pick is dropped
            // without a message.
            data?.let {
                if (it.data != null) {
                    val filePath = FileUtils.getFilePath(requireContext(), it.data!!)
                    if (filePath != null && filePath.isNotEmpty()) {
                        val file = File(filePath)
                        // Size in MiB from bytes. For example, 26,214,400 bytes gives 25.0 and
                        // goes on to crop, while 52,428,800 gives exactly 50.0 and is rejected
                        // because the limit is strict.
                        val fileSizeInMb: Double = file.length().toDouble() / (1024 * 1024)

                        if (fileSizeInMb < 50) {
                            startCrop(it.data!!)
                        } else {
                            StringUtils.showMessage(
                                requireActivity(),
                                requireContext().getString(R.string.IMAGE_VALIDATION),
                                requireActivity().window.decorView as ViewGroup,
                                3000
                            )
                        }
                    }
                }
            }
        } else if (requestCode == captureImageRequestCode) {
            // Only resultCode decides here, since the photo sits at cameraImageUri and not in
            // data.
            if (resultCode == Activity.RESULT_OK) {

                val filePath = FileUtils.getFilePath(requireContext(), cameraImageUri!!)
                if (filePath != null && filePath.isNotEmpty()) {
                    val file = File(filePath)
                    val fileSizeInMb: Double = file.length().toDouble() / (1024 * 1024)

                    if (fileSizeInMb < 50) {
                        startCrop(cameraImageUri!!)
                    } else {
                        StringUtils.showMessage(
                            requireActivity(),
                            requireContext().getString(R.string.IMAGE_VALIDATION),
                            requireActivity().window.decorView as ViewGroup,
                            3000
                        )
                    }
                }
            } else {
                // A cancelled capture leaves the empty entry made in openCamera, which is removed.
                cameraImageUri?.let { requireActivity().contentResolver.delete(it, null, null) }
            }
        } else if (requestCode == 69) {
            if (resultCode == Activity.RESULT_OK) {
                // The output URI is read back from the result under the same key that startCrop
                // set.
                val croppedUri = data!!.getParcelableExtra<Uri>("com.yalantis.ucrop.OutputUri")
                if (croppedUri != null && croppedUri.path != null && croppedUri.path!!.isNotEmpty()) {
                    // Cleared so that the name of an earlier image does not stay attached to this
                    // new one. Until the name is set again, save in add mode shows the
                    // missing-image error.
                    StringUtils.selectedImageName = ""
                    // Shows the cropped local file at once, before any upload, and then shows the
                    // host's loading indicator. The cast throws if the host is another activity.
                    binding.imgProduct.setImageURI(croppedUri)
                    (requireActivity() as ExhibitorCentralActivity).showLoading(requireActivity())

                    val key = MediaUploadType.EXHIBITOR_PRODUCT.toString()
                    val file = File(croppedUri.path!!)
                    val uploadCallback = ProductImageUploadCallback(this)

                    // The local path and content type are stored under "filePath" and
                    // "contentType" before the request goes out, so they are in place by the time
                    // a result arrives.
                    PreferenceStore.getInstance(requireActivity())?.putString("filePath", file.absolutePath)
                    PreferenceStore.getInstance(requireActivity())?.putString("contentType", "image/*")
                    // With the fixed crop name "SampleCropImage1.jpg", dottedExtension is ".jpg"
                    // and extension becomes "jpg".
                    val dottedExtension =
                        file.path.substring(file.path.lastIndexOf("."))
                    if (dottedExtension.isNotEmpty()) {
                        val extension = dottedExtension.substring(1, dottedExtension.length)

                        val signedUrlRequest = SignedUrlRequest()
                        signedUrlRequest.let {
                            it.extension = extension
                            it.contentType = "image/*"
                            it.pathType = ""
                            it.uploadType = key
                        }

                        val payload = Payload(signedUrlRequest)
                        val request = Request(payload)
                        signedUrlViewModel.let {
                            it.requestSignedUrl(request)
                        }

                        // The observer is bound to viewLifecycleOwner, so it stops with the view.
                        // It is attached only on the first crop per view, so later crops in that
                        // view reuse the handler and the upload callback made for the first crop.
                        if (!urlObserverAttached) {
                            urlObserverAttached = true
                            signedUrlViewModel.let {
                                it.signedUrlResult.observe(
                                    viewLifecycleOwner,
                                    Observer(SignedUrlResultHandler(this, uploadCallback))
                                )
                            }
                        }
                    }
                }
            } else {
                // Any non-OK crop result, whether a cancel or an error, shows the
                // try-another-image message and uploads nothing.
                StringUtils.showMessage(
                    requireActivity(),
                    resources.getString(R.string.PLEASE_TRY_SELECTING_ANOTHER_IMG),
                    requireActivity().window?.decorView as ViewGroup,
                    3000
                )
            }
        }
    }

    /**
     * Dispatches by view id for the upload row and the save bar, both wired in onViewCreated.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.llProductUpload -> {
                // A fresh popup is built on every tap from layout_popup_edit_profile. It is
                // focusable and outside-touchable with a transparent background, so a tap outside
                // it or the back key closes it.
                val popupWindow = PopupWindow(binding.llProductUpload.context)
                val layoutInflater =
                    binding.llProductUpload.context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val customView: View =
                    layoutInflater.inflate(R.layout.layout_popup_edit_profile, null)

                popupWindow.isFocusable = true

                popupWindow.setBackgroundDrawable(
                    ColorDrawable(Color.TRANSPARENT)
                )

                popupWindow.isOutsideTouchable = true

                popupWindow.width = LinearLayout.LayoutParams.WRAP_CONTENT
                popupWindow.height = LinearLayout.LayoutParams.WRAP_CONTENT
                popupWindow.contentView = customView

                val location = IntArray(2)
                binding.llProductUpload.getLocationInWindow(location)
                val locationY = location[1]

                // The cut-off is 2.2/3 of the screen height on phones and 2.4/3 on tablets. For
                // example, a 2400 px screen gives 1760 or 1920.
                val displayMetrics = resources.displayMetrics
                val isTab = resources.getBoolean(R.bool.isTablet)
                val height: Int = if (isTab) {
                    (displayMetrics.heightPixels * 2.4 / 3).toInt()
                } else {
                    (displayMetrics.heightPixels * 2.2 / 3).toInt()
                }

                // y2 is the row height less 20 px, so the offset -y2 starts the popup 20 px above
                // the row's bottom edge. For example, a 120 px row gives an offset of -100.
                val y2 = binding.llProductUpload.height - 10 - 10

                popupWindow.contentView.measuredHeight

                // When the row's bottom edge (window y plus height) passes the cut-off, the popup
                // is instead lifted by a fixed 400 px on phones or 300 px on tablets.
                if (binding.llProductUpload.height + locationY > height) {
                    if (isTab) {
                        popupWindow.showAsDropDown(binding.llProductUpload, 0, -300)
                    } else {
                        popupWindow.showAsDropDown(binding.llProductUpload, 0, -400)
                    }
                } else {
                    popupWindow.showAsDropDown(binding.llProductUpload, 0, -y2)
                }

                // Above API 22 the code takes the content view's grandparent as the popup window's
                // root, and its parent otherwise. The cast of its layout params to
                // WindowManager.LayoutParams relies on this choice.
                val container: View = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                    popupWindow.contentView.parent.parent as View
                } else {
                    popupWindow.contentView.parent as View
                }

                val wm = binding.llProductUpload.context
                    .getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val p = container.layoutParams as WindowManager.LayoutParams
                // FLAG_DIM_BEHIND with 0.3 dims whatever lies behind the popup. The change reaches
                // the window only through updateViewLayout, so this must run after showAsDropDown
                // has created it.
                p.flags = p.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
                p.dimAmount = 0.3f
                wm.updateViewLayout(container, p)

                val takeProfilePic =
                    popupWindow.contentView.findViewById<LinearLayout>(R.id.menuTakeProfilePic)
                val selectProfile =
                    popupWindow.contentView.findViewById<LinearLayout>(R.id.menuSelectProfilePic)
                val removePic =
                    popupWindow.contentView.findViewById<LinearLayout>(R.id.menuRemoveProfilePic)

                // This menu offers only take and select; the remove row is hidden.
                removePic.visibility = View.GONE

                // Both menu listeners get the popup and this fragment. The dismiss listener gets
                // the upload row.
                takeProfilePic.setOnClickListener(CodedClickListener(23, popupWindow, this))

                selectProfile.setOnClickListener(OpenClickListener(19, popupWindow, this))
                popupWindow.setOnDismissListener(PopupDismissListener(1, binding.llProductUpload))
            }
            // In both modes, save needs an image name and a link that is either empty or passes
            // StringUtils.isValidLink before submitProducts runs. A failed check shows a message
            // and sends nothing.
            R.id.llSaveChangesBottomView -> {
                if (isAddMode) {
                    if (StringUtils.selectedImageName.isNotEmpty()) {
                        // The pending list holds at most one item: it is cleared, then refilled
                        // with the new entry, which joins the full list once its link passes.
                        pendingProductImages.clear()
                        val productImagesModel = ProductImagesModel()
                        productImagesModel.title = binding.edtProductTitle.text.toString()
                        productImagesModel.description = binding.edtProductDescription.text.toString()
                        productImagesModel.img_file_name =
                            StringUtils.selectedImageName
                        productImagesModel.button_label =
                            binding.edtButtonLabel.text.toString()
                        productImagesModel.link = binding.edtProductLink.text.toString()
                        pendingProductImages.add(productImagesModel)

                        //Validate link start
                        if (binding.edtProductLink.text!!.isNotEmpty()) {
                            linkValid = if (StringUtils.isValidLink(
                                    binding.edtProductLink.text.toString()
                                )
                            ) {
                                true
                            } else {
                                StringUtils.showMessage(
                                    requireActivity(),
                                    requireContext().getString(R.string.PLEASE_ENTER_VALID_LINK),
                                    requireActivity().window.decorView as ViewGroup,
                                    3000
                                )
                                false
                            }
                        } else {
                            linkValid = true
                        }
                        //Validate link end
                        if (linkValid) {
                            productImages.addAll(pendingProductImages)
                            submitProducts()
                        }
                    } else {
                        StringUtils.showMessage(
                            requireActivity(),
                            requireContext().getString(R.string.ERROR_PRODUCT_IMAGE),
                            requireActivity().window.decorView as ViewGroup,
                            3000
                        )
                    }
                } else {

                    // In edit mode a new model takes the place of the item at productPosition, so
                    // any field of that item not set here is not carried over.
                    val productImagesModel = ProductImagesModel()
                    productImagesModel.let {
                        it.title = binding.edtProductTitle.text.toString()
                        // Without a new upload, the item's current file name is kept and also
                        // copied into selectedImageName.
                        if (StringUtils.selectedImageName.isNotEmpty()) {
                            it.img_file_name = StringUtils.selectedImageName
                        } else {
                            StringUtils.selectedImageName =
                                productImages[productPosition].img_file_name!!
                            it.img_file_name = StringUtils.selectedImageName
                        }
                        it.description = binding.edtProductDescription.text.toString()
                        it.button_label = binding.edtButtonLabel.text.toString()
                        it.link = binding.edtProductLink.text.toString()
                    }

                    // The list is updated before the link check, and whatever is stored here is
                    // what the next save sends.
                    productImages.set(productPosition, productImagesModel)

                    // The name comes either from selectedImageName or from the old item, so this
                    // check fails only when both are empty.
                    if (productImages[productPosition].img_file_name != null && productImages[productPosition].img_file_name!!.isNotEmpty()) {
                        //Validate link start
                        if (binding.edtProductLink.text!!.isNotEmpty()) {
                            linkValid = if (StringUtils.isValidLink(
                                    binding.edtProductLink.text.toString()
                                )
                            ) {
                                true
                            } else {
                                StringUtils.showMessage(
                                    requireActivity(),
                                    requireContext().getString(R.string.PLEASE_ENTER_VALID_LINK),
                                    requireActivity().window.decorView as ViewGroup,
                                    3000
                                )
                                false
                            }
                        } else {
                            linkValid = true
                        }
                        //Validate link end
                        if (linkValid) {
                            submitProducts()
                        }
                    } else {
                        StringUtils.showMessage(
                            requireActivity(),
                            requireContext().getString(R.string.ERROR_PRODUCT_IMAGE),
                            requireActivity().window.decorView as ViewGroup,
                            3000
                        )
                    }
                }
            }
        }
    }

    /**
     * Inflated with no parent and attachToRoot false; the fragment manager adds the returned root.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_exhibitor_central_add_product,
            null,
            false
        )
        return binding.root
    }

    /**
     * Clears the signed-URL view model's disposables when the view goes. It also resets the flag
     * so that the next crop after recreation attaches a fresh observer to the new
     * viewLifecycleOwner. The exhibitor and product observers are bound to the fragment itself and
     * are left in place.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        signedUrlViewModel.let {
            it.disposables.clear()
        }
        urlObserverAttached = false
    }

    /**
     * Two request codes arrive here. The camera code opens the camera or explains a refusal; the
     * storage code opens the document picker or explains a refusal.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == cameraPermissionRequestCode) {
            // grantResults covers only the permissions that were actually requested after the
            // filter in hasMediaPermissions. So all-granted means every permission that was
            // missing has now been given.
            if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                openCamera()
            } else {
                // Below API 33 there is no READ_MEDIA_IMAGES, and the storage permission stands for it.
                if (grantResults.isEmpty() || ActivityCompat.checkSelfPermission(
                        requireContext(),
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
                        else Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.CAMERA
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // The names are joined with newlines only to test for "CAMERA". Since the
                    // request held only missing permissions, the camera message is chosen whenever
                    // the camera permission was among them; otherwise the storage message is
                    // shown.
                    var finalPermissionNames = ""
                    for (permissionName in permissions) {
                        finalPermissionNames += "\n" + permissionName
                    }
                    if (finalPermissionNames.contains("CAMERA")) {
                        val message = requireContext().resources.getString(R.string.CAMERA_PERMISSION_MSG)

                        StringUtils.showPermissionDialog(
                            requireActivity(),
                            requireContext(),
                            requireContext().resources.getString(R.string.PERMISSION_TITLE),
                            message, requireContext().resources.getString(R.string.SETTINGS),
                            requireContext().resources.getString(R.string.CANCEL),
                            object : PermissionDialogCallback {
                                // The settings button opens this app's details page in system
                                // settings, where the user can grant the permission by hand.
                                // Cancel does nothing.
                                override fun onPositive() {
                                    val intent =
                                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                    val uri = Uri.fromParts(
                                        "package",
                                        requireActivity().packageName, null
                                    )
                                    intent.data = uri
                                    startActivity(intent)
                                }

                                override fun onNegative() {}
                            })

                    } else {
                        StringUtils.showPermissionDialog(
                            requireActivity(),
                            requireContext(),
                            requireContext().resources.getString(R.string.PERMISSION_TITLE),
                            requireContext().resources.getString(R.string.STORAGE_PERMISSION_FOR_PHOTO_MSG),
                            requireContext().resources.getString(R.string.SETTINGS),
                            requireContext().resources.getString(R.string.CANCEL),
                            object : PermissionDialogCallback {
                                override fun onPositive() {

                                    val intent =
                                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                    val uri = Uri.fromParts(
                                        "package",
                                        requireActivity().packageName, null
                                    )
                                    intent.data = uri
                                    startActivity(intent)
                                }

                                override fun onNegative() {}
                            })
                    }
                } else {
                    // Reached when some permission was refused but the camera and this version's
                    // image permission are both held, for example when only storage-write was
                    // refused. The camera opens anyway.
                    openCamera()
                }
            }
        } else if (requestCode == storagePermissionRequestCode) {
            // Only the first result is checked. When it is granted the document picker opens;
            // otherwise the storage dialog with the settings shortcut is shown.
            if (grantResults.isNotEmpty()
                && grantResults[0] == PackageManager.PERMISSION_GRANTED
            ) {
                openImagePicker()
            } else {
                val text =
                    resources.getString(R.string.STORAGE_PERMISSION_FOR_PHOTO_MSG)
                StringUtils.showPermissionDialog(requireActivity(),
                    requireActivity(),
                    resources.getString(R.string.PERMISSION_TITLE),
                    text,
                    resources.getString(R.string.SETTINGS),
                    resources.getString(R.string.CANCEL),
                    object : PermissionDialogCallback {
                        // Same settings shortcut as in the camera branch; cancel again does
                        // nothing.
                        override fun onPositive() {
                            val intent =
                                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            val uri =
                                Uri.fromParts(
                                    "package",
                                    requireActivity().packageName,
                                    null
                                )
                            intent.data = uri
                            startActivity(intent)
                        }

                        override fun onNegative() {}
                    })
            }
        }
    }

    /**
     * Sets up the form. It resets the shared image name, wires listeners, sets up counters and
     * limits, reads the arguments, and in edit mode fills the fields and loads the stored image.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        var imageUrl = ""

        // Cleared for each new view so that a name left by an earlier screen does not count as
        // this product's image.
        StringUtils.selectedImageName = ""

        binding.llProductUpload.setOnClickListener(this)
        binding.llSaveChangesBottomView.setOnClickListener(this)

        // While the description field has focus, its parent is asked not to intercept touches, so
        // the field can scroll its own text; ACTION_UP releases that request. ACTION_MASK strips
        // the pointer-index bits before the compare. Returning false lets the field handle the
        // touch as usual.
        binding.edtProductDescription.setOnTouchListener { v, event ->
            if (v.hasFocus()) {
                v.parent.requestDisallowInterceptTouchEvent(true)
                when (event.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_UP -> v.parent.requestDisallowInterceptTouchEvent(
                        false
                    )
                }
            }
            false
        }

        // setRawInputType changes only what the keyboard is told, leaving the field's own line
        // handling as set. The keyboard therefore offers Done rather than a newline key.
        binding.edtProductDescription.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.edtProductDescription.setRawInputType(InputType.TYPE_CLASS_TEXT)

        // The counter suffix shows the current length when there is text and the maximum when
        // empty. For example, an empty title shows 150 and "Shoe" shows 4.
        if (binding.edtProductTitle.length() > 0) {
            binding.edtProductTitle.setSuffix(
                StringUtils.formatCount(
                    binding.edtProductTitle.text?.length ?: 0
                )
            )
        } else {
            binding.edtProductTitle.setSuffix(
                StringUtils.formatCount(
                    150
                )
            )
        }

        if (binding.edtProductDescription.length() > 0) {
            // Commas are removed from the description's count, the only field whose limit reaches
            // four digits, so 1000 shows without a group separator.
            binding.edtProductDescription.setSuffix(
                StringUtils.formatCount(
                    binding.edtProductDescription.text?.length ?: 0
                ).replace(",", "")
            )
        } else {
            binding.edtProductDescription.setSuffix(
                StringUtils.formatCount(
                    1000
                ).replace(",", "")
            )
        }

        if (binding.edtButtonLabel.length() > 0) {
            binding.edtButtonLabel.setSuffix(
                StringUtils.formatCount(
                    binding.edtButtonLabel.text?.length ?: 0
                )
            )
        } else {
            binding.edtButtonLabel.setSuffix(
                StringUtils.formatCount(
                    50
                )
            )
        }

        // These limits are the same numbers that the empty counters show: 150, 1000 and 50.
        StringUtils.setMaxLength(binding.edtProductTitle, 150)

        StringUtils.setMaxLength(binding.edtProductDescription, 1000)

        StringUtils.setMaxLength(binding.edtButtonLabel, 50)

        // Each watcher hides the helper text and error on every change and updates the counter.
        // These three are attached before the edit-mode prefill below, so setText there updates
        // their counters too.
        binding.edtProductTitle.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                binding.edtProductTitle.setHelperTextVisibility(View.GONE)
                binding.edtProductTitle.isErrorEnabled = false

                if (p0!!.length > 0) {
                    binding.edtProductTitle.setSuffix(StringUtils.formatCount(p0.length))
                } else {
                    binding.edtProductTitle.setSuffix(StringUtils.formatCount(150))
                }
            }
        })

        binding.edtProductDescription.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                binding.edtProductDescription.setHelperTextVisibility(View.GONE)
                binding.edtProductDescription.isErrorEnabled = false

                if (p0!!.length > 0) {
                    binding.edtProductDescription.setSuffix(
                        StringUtils.formatCount(
                            p0.length
                        ).replace(",", "")
                    )
                } else {
                    binding.edtProductDescription.setSuffix(
                        StringUtils.formatCount(
                            1000
                        ).replace(",", "")
                    )
                }
            }
        })

        binding.edtButtonLabel.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                binding.edtButtonLabel.setHelperTextVisibility(View.GONE)
                binding.edtButtonLabel.isErrorEnabled = false

                if (p0!!.length > 0) {
                    binding.edtButtonLabel.setSuffix(StringUtils.formatCount(p0.length))
                } else {
                    binding.edtButtonLabel.setSuffix(StringUtils.formatCount(50))
                }
            }
        })

        // Arguments: EC_IMAGE_ADD sets the mode, EC_PRODUCT_ITEM supplies the list, and
        // EC_PRODUCT_POSITION gives the index in edit mode. Missing keys leave the defaults: add
        // mode, an empty list and position 0.
        if (arguments != null) {
            if (requireArguments().containsKey("EC_IMAGE_ADD")) {
                isAddMode = requireArguments().getBoolean("EC_IMAGE_ADD")
            }
            if (requireArguments().containsKey("EC_PRODUCT_ITEM")) {
                productImages =
                    requireArguments().getSerializable("EC_PRODUCT_ITEM") as ArrayList<ProductImagesModel>
            }

            if (!isAddMode) {

                if (requireArguments().containsKey("EC_PRODUCT_POSITION")) {

                    productPosition = requireArguments().getInt("EC_PRODUCT_POSITION")

                    // Each field is filled only when its stored value is non-empty, so blank
                    // values leave the field and its counter at their empty state.
                    if (productImages.isNotEmpty()) {
                        if (productImages[productPosition].title != null && productImages[productPosition].title!!.isNotEmpty()) {
                            binding.edtProductTitle.setText(
                                productImages[productPosition].title
                            )
                        }

                        if (productImages[productPosition].description != null && productImages[productPosition].description!!.isNotEmpty()) {
                            // The description is parsed as HTML, so stored markup displays as
                            // styled text. Save reads it back with toString, which sends the plain
                            // text without tags.
                            binding.edtProductDescription.setText(
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    Html.fromHtml(productImages[productPosition].description, Html.FROM_HTML_MODE_LEGACY)
                                } else {
                                    Html.fromHtml(productImages[productPosition].description)
                                }
                            )
                        }

                        if (productImages[productPosition].button_label != null && productImages[productPosition].button_label!!.isNotEmpty()) {
                            binding.edtButtonLabel.setText(
                                productImages[productPosition].button_label
                            )
                        }

                        if (productImages[productPosition].link != null && productImages[productPosition].link!!.isNotEmpty()) {
                            binding.edtProductLink.setText(
                                productImages[productPosition].link
                            )
                        }

                        if (productImages[productPosition].img_file_name != null && productImages[productPosition].img_file_name!!.isNotEmpty()) {
                            // Built from Store.baseUrl, "exhibitor/products/", the event id, the
                            // fixed "/400/" segment and the stored file name.
                            imageUrl =
                                Store.baseUrl + "exhibitor/products/" + EventConfig.eventId + "/400/" + productImages[productPosition].img_file_name

                        }

                        val imageView = binding.imgProduct
                        val context: Context? = binding.imgProduct.context
                        if (context != null) {
                            // Glide loads the built URL into the image view, caching both the
                            // source and the resized result on disk.
                            Glide.with(context)
                                .load(imageUrl)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(imageView)
                        }
                    }
                }
            }
        }

        // The link watcher is added after the prefill, so setText on the link field above does not
        // fire it. Later edits only clear the helper and error state; the link itself is checked
        // when saving.
        binding.edtProductLink.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(p0: Editable?) {

            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                binding.edtProductLink.setHelperTextVisibility(View.GONE)
                binding.edtProductLink.isErrorEnabled = false
            }
        })
    }

    companion object {
        const val ZERO_VALUE = 0
    }
}
