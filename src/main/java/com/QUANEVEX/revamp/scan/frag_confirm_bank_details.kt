/*
 * Shows onboarding bank details, read back from stored preferences, in up to two boxes and sends
 * the user to one of three screens. onViewCreated first copies every OB_ value into the fields
 * below through CommonMethods.getSharedPreference. It then decides visibility and texts by testing
 * which of those fields are empty, and wires the click listeners last. The two checkbox listeners
 * flip IsCorrespondingBankSelected, and the continue listener reads that flag to choose between
 * the corresponding-bank screen, the home screen (after storing a validated-stamp attachment) and
 * the bank-statement screen.
 */
package com.QUANEVEX.revamp.scan

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.QUANEVEX.R
import com.QUANEVEX.databinding.FragConfirmBankDetailsBinding
import com.QUANEVEX.dto.CopCalendar
import com.QUANEVEX.dto.ScanAttachmentData
import com.QUANEVEX.revamp.broker.custom_base_class
import com.QUANEVEX.utils.CommonMethods
import com.QUANEVEX.utils.Constants
import com.bumptech.glide.Glide

/**
 * The unchecked-cast suppression covers the list casts in the continue listener, where an
 * ArrayList of ScanAttachmentData is held in a field typed as a CopCalendar list.
 */
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
class frag_confirm_bank_details : custom_base_class() {
    private var _binding: FragConfirmBankDetailsBinding? = null
    /**
     * _binding is set in onCreateView, so reading binding before that throws through the non-null
     * assertion.
     */
    private val binding get() = _binding!!

    /**
     * These fields start empty and are filled in onViewCreated; the checks below treat a non-empty
     * string as set, so any value, not just "1", turns a flag on.
     */
    var OB_bank_is_local_bank: String = ""
    var OB_Show_Box_1: String = ""
    var OB_Show_Box_2: String = ""
    var OB_bank_route_code_1: String = ""
    var OB_bank_route_code_2: String = ""
    /**
     * The Lcl_1 fields feed box 1 only; the Lcl_2 fields feed box 2 and also box 1 once a
     * corresponding bank is recorded.
     */
    var OB_Lcl_1_bank_account_holder_name: String = ""
    var OB_Lcl_1_bank_ibanecode: String = ""
    var OB_Lcl_1_bank_name: String = ""
    var OB_Lcl_1_bank_swift_code: String = ""
    var OB_Lcl_1_bank_address: String = ""
    var OB_Lcl_1_valid_by_cb: String = ""
    var OB_Lcl_2_bank_account_holder_name: String = ""
    var OB_Lcl_2_bank_ibanecode: String = ""
    var OB_Lcl_2_bank_name: String = ""
    var OB_Lcl_2_bank_swift_code: String = ""
    var OB_Lcl_2_bank_address: String = ""
    var OB_Lcl_2_valid_by_cb: String = ""
    var OB_Is_Corresponding_Bank: String = ""
    var OB_central_bank_valid_1: String = ""
    var OB_central_bank_valid_2: String = ""

    /**
     * The editor and raw preferences are used only by the continue listener, to check and fill the
     * Bank_Attachment slots.
     */
    var editor: SharedPreferences.Editor? = null
    var app_preferences: SharedPreferences? = null
    /**
     * The continue listener stores a ScanAttachmentData list here and reads it back only through
     * casts.
     */
    var list: List<CopCalendar>? = null
    /**
     * Starts false on each new instance and is flipped by both checkbox listeners; it is not read
     * from preferences.
     */
    var IsCorrespondingBankSelected: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragConfirmBankDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        app_preferences = requireActivity().getSharedPreferences("settingFile", Context.MODE_PRIVATE)
        editor = app_preferences?.edit()


        // All values are read before the visibility logic below, because every branch there
        // compares these fields.
        OB_bank_is_local_bank =
            CommonMethods.getSharedPreference(context, "OB_bank_is_local_bank")
        OB_Show_Box_1 = CommonMethods.getSharedPreference(context, "OB_Show_Box_1")
        OB_Show_Box_2 = CommonMethods.getSharedPreference(context, "OB_Show_Box_2")
        OB_bank_route_code_1 =
            CommonMethods.getSharedPreference(context, "OB_bank_route_code_1")
        OB_bank_route_code_2 =
            CommonMethods.getSharedPreference(context, "OB_bank_route_code_2")
        OB_Lcl_1_bank_account_holder_name =
            CommonMethods.getSharedPreference(context, "OB_Lcl_1_bank_account_holder_name")
        OB_Lcl_1_bank_ibanecode =
            CommonMethods.getSharedPreference(context, "OB_Lcl_1_bank_ibanecode")
        OB_Lcl_1_bank_name = CommonMethods.getSharedPreference(context, "OB_Lcl_1_bank_name")
        OB_Lcl_1_bank_swift_code =
            CommonMethods.getSharedPreference(context, "OB_Lcl_1_bank_swift_code")
        OB_Lcl_1_bank_address =
            CommonMethods.getSharedPreference(context, "OB_Lcl_1_bank_address")
        OB_Lcl_1_valid_by_cb = CommonMethods.getSharedPreference(context, "OB_Lcl_1_valid_by_cb")
        OB_Lcl_2_bank_account_holder_name =
            CommonMethods.getSharedPreference(context, "OB_Lcl_2_bank_account_holder_name")
        OB_Lcl_2_bank_ibanecode =
            CommonMethods.getSharedPreference(context, "OB_Lcl_2_bank_ibanecode")
        OB_Lcl_2_bank_name = CommonMethods.getSharedPreference(context, "OB_Lcl_2_bank_name")
        OB_Lcl_2_bank_swift_code =
            CommonMethods.getSharedPreference(context, "OB_Lcl_2_bank_swift_code")
        OB_Lcl_2_bank_address =
            CommonMethods.getSharedPreference(context, "OB_Lcl_2_bank_address")
        OB_Lcl_2_valid_by_cb = CommonMethods.getSharedPreference(context, "OB_Lcl_2_valid_by_cb")
        OB_Is_Corresponding_Bank =
            CommonMethods.getSharedPreference(context, "OB_Is_Corresponding_Bank")
        OB_central_bank_valid_1 =
            CommonMethods.getSharedPreference(context, "OB_central_bank_valid_1")
        OB_central_bank_valid_2 =
            CommonMethods.getSharedPreference(context, "OB_central_bank_valid_2")

        // Any non-empty local-bank value hides the route code and the corresponding-bank option;
        // the text is made INVISIBLE rather than GONE, so it keeps its layout space.
        if (OB_bank_is_local_bank != "") {
            binding.txtRouteCode1.visibility = View.GONE
            binding.lblRouteCode1.visibility = View.GONE
            binding.imgAddCorrespondingBank.visibility = View.GONE
            binding.txtAddCorrespondingBank.visibility = View.INVISIBLE
        } else {
            binding.txtRouteCode1.visibility = View.VISIBLE
            binding.lblRouteCode1.visibility = View.VISIBLE
            // The corresponding-bank checkbox is offered only while no corresponding bank has been
            // recorded.
            if (OB_Is_Corresponding_Bank == "") {

                binding.imgAddCorrespondingBank.visibility = View.VISIBLE
                binding.txtAddCorrespondingBank.visibility = View.VISIBLE
            } else {
                binding.imgAddCorrespondingBank.visibility = View.GONE
                binding.txtAddCorrespondingBank.visibility = View.INVISIBLE
            }
            // The IBAN label is replaced only in the non-local case; the local case keeps the
            // label set in the layout.
            binding.lblIBAN.text = resources.getString(R.string.SCAN_ibanaccount)
        }

        if (OB_Show_Box_1 == "") {
            binding.constraintBox1.visibility = View.GONE
        } else {
            // Box 1 switches data sets on the corresponding-bank flag: with OB_Show_Box_1 "1" and
            // OB_Is_Corresponding_Bank "1", it shows the Lcl_2 holder, IBAN, name, swift, address
            // and route code 2.
            if (OB_Is_Corresponding_Bank == "") {
                binding.constraintBox1.visibility = View.VISIBLE
                binding.txtBankHolderName1.text = OB_Lcl_1_bank_account_holder_name
                binding.txtIBAN1.text = OB_Lcl_1_bank_ibanecode
                binding.txtBankName1.text = OB_Lcl_1_bank_name
                binding.txtSwiftCode1.text = OB_Lcl_1_bank_swift_code
                binding.txtBankAddress1.text = OB_Lcl_1_bank_address
                binding.txtRouteCode1.text = OB_bank_route_code_1
            } else {
                binding.constraintBox1.visibility = View.VISIBLE
                binding.txtBankHolderName1.text = OB_Lcl_2_bank_account_holder_name
                binding.txtIBAN1.text = OB_Lcl_2_bank_ibanecode
                binding.txtBankName1.text = OB_Lcl_2_bank_name
                binding.txtSwiftCode1.text = OB_Lcl_2_bank_swift_code
                binding.txtBankAddress1.text = OB_Lcl_2_bank_address
                binding.txtRouteCode1.text = OB_bank_route_code_2
            }
        }

        // Box 2 always shows the Lcl_2 set when visible and has no route code field.
        if (OB_Show_Box_2 == "") {
            binding.constraintBox2.visibility = View.GONE
        } else {
            binding.constraintBox2.visibility = View.VISIBLE
            binding.txtBankHolderName2.text = OB_Lcl_2_bank_account_holder_name
            binding.txtIBAN2.text = OB_Lcl_2_bank_ibanecode
            binding.txtBankName2.text = OB_Lcl_2_bank_name
            binding.txtSwiftCode2.text = OB_Lcl_2_bank_swift_code
            binding.txtBankAddress2.text = OB_Lcl_2_bank_address
        }

        binding.btnContinueConfirmBank.setOnClickListener {
            if (IsCorrespondingBankSelected) {
                // Saving "1" means that, when this screen is shown again, the checkbox is hidden
                // and box 1 shows the second data set.
                CommonMethods.saveSharedPreference(context, "OB_Is_Corresponding_Bank", "1")
                findNavController().navigate(R.id.action_frag_confirm_bank_details_to_frag_add_corresponding_bank)
            } else {
                // Clearing the flag is saved before the validation check, so both outcomes below
                // leave it empty.
                CommonMethods.saveSharedPreference(context, "OB_Is_Corresponding_Bank", "")
                // Only an exact "0" fails the central-bank check, so empty values pass. For
                // example, valid_1 "1", valid_2 "" and local "1" take the validated path, while
                // valid_1 "0" goes to the bank statement screen.
                if (OB_central_bank_valid_1 != "0" && OB_central_bank_valid_2 != "0" && OB_bank_is_local_bank != "") {
                    CommonMethods.addObjectsOnBoardingArray(context, "CentralBankValidated", "Yes")
                    // The list gets one entry: the cb_validated drawable, resized with
                    // Constants.bitmapCompressRation and encoded to Base64 by
                    // CommonMethods.bitmapToBase64.
                    list = ArrayList<ScanAttachmentData>() as List<CopCalendar>
                    val bitmap: Bitmap = CommonMethods.getResizedBitmap(
                        BitmapFactory.decodeResource(
                            context?.resources,
                            R.drawable.cb_validated
                        ), Constants.bitmapCompressRation
                    )
                    (list as ArrayList<ScanAttachmentData>).add(
                        ScanAttachmentData(
                            "photo.jpg",
                            bitmap,
                            "jpg",
                            CommonMethods.bitmapToBase64(bitmap),
                            1
                        )
                    )
                    // Only fill attachment slots that are still empty
                    for (i in (list as ArrayList<ScanAttachmentData>).indices) {
                        // A slot counts as free only when the stored value is absent or empty.
                        val chechIndex: Boolean =
                            app_preferences?.getString("Bank_Attachment" + (i + 1), "")?.isEmpty() == true
                        // With one entry, i is 0 and the slot keys are "Bank_Attachment1" and
                        // "attachment_extension1". A slot that already holds a value is left as it
                        // is.
                        if (chechIndex) {
                            editor?.putString(
                                "Bank_Attachment" + (i + 1),
                                (list as ArrayList<ScanAttachmentData>)[i].base64
                            )
                            // Each put is committed synchronously before the next write.
                            editor?.commit()
                            editor?.putString(
                                "attachment_extension" + (i + 1),
                                (list as ArrayList<ScanAttachmentData>)[i].extra
                            )
                            editor?.commit()
                            // For i = 0 this key is "Bank_Attachment11", and it is stored with
                            // Constants.attachmentsDefault as its value.
                            CommonMethods.addObjectsOnBoardingArray(
                                activity,
                                "Bank_Attachment1" + (i + 1),
                                Constants.attachmentsDefault
                            )
                        }
                    }
                    // With the single entry built above, the upload key is "Bank_Attachment1", and
                    // it is sent with the first entry's base64 and extra values.
                    if (list?.size != 0) {
                        // The progress dialog comes from the base class. Navigation below runs
                        // right after this call; this code does not wait for the upload.
                        showProgressDialog()
                        CommonMethods.getOnBoardingSaveAttachments(
                            activity,
                            null,
                            "Bank_Attachment" + list?.size,
                            (list as ArrayList<ScanAttachmentData>)[0].base64,
                            (list as ArrayList<ScanAttachmentData>)[0].extra
                        )
                    }
                    findNavController().navigate(R.id.action_frag_confirm_bank_details_to_cardActiveHome2)
                } else {
                    // The "No" result is recorded before the user is sent to attach a bank
                    // statement instead.
                    CommonMethods.addObjectsOnBoardingArray(context, "CentralBankValidated", "No")
                    findNavController().navigate(R.id.action_frag_confirm_bank_details_to_attachBankStatement)
                }
            }
        }

        binding.back.setOnClickListener {
            // If navigating up fails, the exception is only printed and the screen stays.
            try {
                findNavController().navigateUp()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding.txtAddCorrespondingBank.setOnClickListener {
            // The image shows the state after the toggle below: the checked drawable is loaded
            // while the flag is still false, just before it flips to true.
            if (IsCorrespondingBankSelected) {
                Glide.with(requireContext()).load(R.drawable.checkbox_new)
                    .into(binding.imgAddCorrespondingBank)
            } else {
                Glide.with(requireContext()).load(R.drawable.checkbox_checked_new)
                    .into(binding.imgAddCorrespondingBank)
            }
            IsCorrespondingBankSelected = !IsCorrespondingBankSelected
        }

        // Tapping the image behaves the same as tapping the text, so both keep the flag and the
        // drawable in step.
        binding.imgAddCorrespondingBank.setOnClickListener {
            if (IsCorrespondingBankSelected) {
                Glide.with(requireContext()).load(R.drawable.checkbox_new)
                    .into(binding.imgAddCorrespondingBank)
            } else {
                Glide.with(requireContext()).load(R.drawable.checkbox_checked_new)
                    .into(binding.imgAddCorrespondingBank)
            }
            IsCorrespondingBankSelected = !IsCorrespondingBankSelected
        }
    }
}
