/*
 * Reads an identity card chip over NFC and shows a guide slider and a progress bottom sheet while
 * the user waits. initData builds the BAC inputs (card number, birth date, expiry date) from the
 * launching intent. onResume registers foreground dispatch for IsoDep tags, and onNewIntent hands
 * each discovered tag to NfcReadTask on a background thread. The task opens the chip with PACE or
 * BAC, runs chip authentication, and reads the SOD, COM and data groups into
 * GlobalConstants.nfcData. readInProgress is set before a read and cleared in the task's result
 * handler; while set, it blocks new reads, the close button and back.
 */
package com.renlaria.cyvomex.foxsdk.feature.kyc

import android.app.PendingIntent
import android.content.Intent
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.IsoDep
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.viewpager.widget.ViewPager
import app.base2.BaseActivity
import common.GlobalConstants
import app.ui.binding.TabPagerBinding2
import nfc.data.DataField
import nfc.data.NfcData
import nfc.data.PersonalInfoBuilder
import nfc.data.RawData
import app.res.DrawableRes
import app.res.LayoutIds
import app.res.StringResIds
import app.kyc.identity.UploadProgressDialog
import slider.GuideSliderAdapter
import slider.SliderAutoScroll
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.ref.WeakReference
import java.nio.charset.StandardCharsets
import java.security.Security
import java.text.SimpleDateFormat
import java.util.Locale
import net.sf.scuba.smartcards.CardService
import net.sf.scuba.smartcards.CardServiceException
import org.bouncycastle.asn1.ASN1Integer
import org.bouncycastle.asn1.ASN1InputStream
import org.bouncycastle.asn1.DERPrintableString
import org.bouncycastle.asn1.DERUTF8String
import org.bouncycastle.asn1.DLSequence
import org.bouncycastle.asn1.DLSet
import org.bouncycastle.asn1.DLTaggedObject
import org.bouncycastle.asn1.util.ASN1Dump
import org.bouncycastle.jce.provider.BouncyCastleProvider
import org.jmrtd.BACKey
import org.jmrtd.BACKeySpec
import org.jmrtd.PassportService
import org.jmrtd.lds.CardAccessFile
import org.jmrtd.lds.ChipAuthenticationPublicKeyInfo
import org.jmrtd.lds.PACEInfo
import org.jmrtd.lds.SODFile
import org.jmrtd.lds.icao.COMFile
import org.jmrtd.lds.icao.DG14File
import org.jmrtd.lds.icao.DG15File
import org.jmrtd.lds.icao.DG1File
import org.jmrtd.lds.icao.DG2File

/**
 * initData and initView both use binding, which exists only after getContentView has inflated it.
 */
class ReadCardActivity : BaseActivity() {
    private companion object {
        val TAG = ReadCardActivity::class.java.simpleName
    }

    /**
     * Stays null on a device without NFC, and then onResume and onPause skip foreground dispatch.
     */
    private var nfcAdapter: NfcAdapter? = null

    /**
     * These three values make up the BAC key, with both dates rewritten to yyMMdd. If any of them
     * is null or empty, onNewIntent refuses to start a read.
     */
    private var cardNumber: String? = null
    private var cardExpiry: String? = null
    private var cardDob: String? = null

    private lateinit var mSliderAdapter: GuideSliderAdapter

    private lateinit var binding: TabPagerBinding2
    /**
     * True from tag detection until handleResult runs. While true, further tag intents are ignored
     * and the close and back actions do nothing.
     */
    private var readInProgress: Boolean = false
    private val guideImages = listOf(
        DrawableRes.image_guide_1,
        DrawableRes.image_guide_2
    )
    /**
     * Shared with NfcReadTask, which moves it through the uploading, progress, saving and retry
     * states.
     */
    private lateinit var mBottomSheetScan: UploadProgressDialog

    /**
     * Bound to the main looper so the auto-slide runnable can touch views safely from the UI
     * thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val autoSlideRunnable = object : Runnable {
        override fun run() {
            val currentItem = binding.vpGuide.currentItem
            // On the last page (index count - 1) the slider jumps back to page 0 without
            // animation; on any other page it animates to the next one.
            if (currentItem >= mSliderAdapter.count - 1) {
                binding.vpGuide.setCurrentItem(0, false)
            } else {
                binding.vpGuide.setCurrentItem(currentItem + 1)
            }
            // Reposts itself every 3000 ms, so the loop runs until onDestroy removes it.
            handler.postDelayed(this, 3000) // 3 giây
        }
    }

    override fun getContentView(): View {
        binding = TabPagerBinding2.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Turns dd/MM/yyyy into yyMMdd, e.g. 05/09/1990 becomes 900905. parse throws ParseException
     * when the start of the text does not match the pattern, so a malformed extra makes initData
     * throw.
     */
    private fun formatDate(inputDate: String): String? {
        val inputFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        val outputFormat = SimpleDateFormat("yyMMdd", Locale.getDefault())
        val date = inputFormat.parse(inputDate)
        return date?.let { outputFormat.format(it) }
    }

    private fun showScanSheet() {
        // The check stops the same dialog fragment from being shown a second time.
        if (!mBottomSheetScan.isVisible) {
            mBottomSheetScan.show(supportFragmentManager, "SCAN_NFC")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the self-reposting slide loop so it no longer runs against a destroyed view.
        handler.removeCallbacks(autoSlideRunnable)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A tag that is seen again during a read must not start a second task on the same chip.
        if (readInProgress) {
            return
        }
        if (NfcAdapter.ACTION_TECH_DISCOVERED == intent.action) {
            readInProgress = true
            // Get tag and bac
            val bundle = intent.extras!!
            // Both !! assertions throw if the intent has no extras or no tag.
            val tag = bundle.getParcelable<Tag>(NfcAdapter.EXTRA_TAG)!!

            val techs = tag.techList.toList()
            // Only tags that support IsoDep are read. Other tags fall through with no message.
            if (techs.contains(IsoDep::class.java.name)) {
                val documentNumber = cardNumber
                val expirationDate = cardExpiry
                val birthDate = cardDob
                if (!documentNumber.isNullOrEmpty() && !expirationDate.isNullOrEmpty() && !birthDate.isNullOrEmpty()) {
                    val bacKey = BACKey(documentNumber, birthDate, expirationDate)

                    // Do the NFC reading on async task
                    val isoDep = IsoDep.get(tag)
                    // The task holds the activity only through a WeakReference and reports back on
                    // the UI thread.
                    val asyncTask = NfcReadTask(isoDep, bacKey, this)
                    asyncTask.execute()
                }else {
                   // Clearing the flag here lets the next tag tap try again after the missing-data
                   // message.
                   readInProgress = false
                   showMessageBar(getString(StringResIds.card_info_missing))
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Android only allows foreground dispatch while the activity is resumed, so it is switched
        // off here and switched back on in onResume.
        nfcAdapter?.disableForegroundDispatch(this)
    }

    override fun onResume() {
        super.onResume()
        if (nfcAdapter != null) {
            // SINGLE_TOP makes the system deliver the tag to onNewIntent of this running instance
            // instead of starting a new activity.
            val tagDetected = Intent(applicationContext, this.javaClass)
            tagDetected.flags =  Intent.FLAG_ACTIVITY_SINGLE_TOP
            // From Android 12 a PendingIntent must declare its mutability. FLAG_MUTABLE lets the
            // NFC service add the tag extras.
            val pendingIntent =  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getActivity(this, 0, tagDetected, PendingIntent.FLAG_MUTABLE)
            } else {
                PendingIntent.getActivity(
                    this,
                    0,
                    tagDetected,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
            // Each inner array lists the techs a tag must support to match; here the only one is
            // IsoDep.
            val nfcFilters = arrayOf(arrayOf<String>(IsoDep::class.java.name))
            nfcAdapter!!.enableForegroundDispatch(this, pendingIntent, null, nfcFilters)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Putting BouncyCastle at position 1 makes JCA prefer it for the PACE and
        // chip-authentication crypto. insertProviderAt returns -1 and adds nothing if a provider
        // with that name is already installed.
        Security.insertProviderAt(BouncyCastleProvider(), 1)
        nfcAdapter = NfcAdapter.getDefaultAdapter(this)
        cardNumber = intent.getStringExtra("CARD_NUMBER")
        // A number longer than 9 characters loses its first 3, e.g. 001234567890 becomes
        // 234567890. A number of 9 characters or fewer is kept as it is.
        if (cardNumber != null && cardNumber!!.length > 9) {
            // Keep only the digits after the 3-digit prefix
            cardNumber = cardNumber!!.substring(3)
        }
        cardExpiry = intent.getStringExtra("CARD_EXPIRY_DATE")
        // formatDate may return null here, which later stops onNewIntent from building a key.
        if (cardExpiry != null) {
            // dd/MM/yyyy => yyMMdd
            cardExpiry = formatDate(cardExpiry!!)
        }
        cardDob = intent.getStringExtra("CARD_DOB")
        if (cardDob != null) {
            // dd/MM/yyyy => yyMMdd
            cardDob = formatDate(cardDob!!)
        }

        mSliderAdapter = GuideSliderAdapter(guideImages)
        binding.vpGuide.setAdapter(mSliderAdapter)
        SliderAutoScroll.attach(binding.vpGuide, 1000)
        // Starts the slide loop; its first run moves the pager forward straight away.
        handler.post(autoSlideRunnable)

        mBottomSheetScan = UploadProgressDialog()
        showScanSheet()
    }

    override fun initView() {
        // Closing is ignored while a read runs, so the chip session is not cut off.
        binding.panel.closeButton.setOnClickListener {
            if (!readInProgress) {
                finish()
            }
        }
        binding.panel.closeButton.visibility = View.VISIBLE
        binding.panel.imvToolbarLeft.visibility = View.GONE
        // Lets the user reopen the scan sheet after dismissing it.
        binding.button.setOnClickListener {
            showScanSheet()
        }
        // The callback stays enabled, so back presses never reach the default handling. They only
        // finish the activity when no read is running.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                   if (!readInProgress) {
                       finish()
                   }
                }
            })

        // Two indicator tabs, one for each guide page. onPageSelected maps a page to a tab with
        // position % 2.
        binding.tabs.addTab(binding.tabs.newTab().setCustomView(LayoutIds.tab_indicator))
        binding.tabs.addTab(binding.tabs.newTab().setCustomView(LayoutIds.tab_indicator))

        // Gắn ViewPager với TabLayout
        binding.vpGuide.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageSelected(position: Int) {
                // Khi scroll thì sync sang tab
                val realPosition = position % 2
                binding.tabs.getTabAt(realPosition)?.select()
            }
        })
    }

    /**
     * An AsyncTask that runs readCard in doInBackground off the UI thread; onPreExecute and
     * onPostExecute run on the UI thread. Every activity access goes through activityRef, so UI
     * updates are dropped once the activity has been collected.
     */
    private class NfcReadTask(
        private val isoDep: IsoDep,
        private val bacKey: BACKeySpec,
        activity: ReadCardActivity
    ) :
        AsyncTask<Void?, Void?, Boolean>() {

        /**
         * Byte form of the chip-authentication key id. It is only used in a log line.
         */
        private var chipAuthChallenge: ByteArray? = null

        private val activityRef = WeakReference(activity)
        private var sod: SODFile? = null
        private var dg2File: DG2File? = null
        private var dg1File: DG1File? = null
        private var dg14Bytes: ByteArray? = null
        private val maxReadLength = 0xFF
        private var chipAuthDone: Boolean = false
        /**
         * nfcData gathers the Base64 form of each file read, and personalInfo gathers labelled
         * DG13 fields. Both are published together only when readCard succeeds.
         */
        private val nfcData = RawData()
        private val personalInfo = ArrayList<DataField>()
        /**
         * The UTF-8 decoding only feeds the length log; the return value is Base64 of the raw
         * bytes. Base64.DEFAULT wraps lines at 76 characters. A null input throws from the !!
         * assertion.
         */
        fun encodeUtf8Base64(input: ByteArray?) : String{
            val utf8String = String(input!!, StandardCharsets.UTF_8)
            Log.d(TAG, "jdoe String utf8 length ${utf8String.length}")
            return Base64.encodeToString(input, Base64.DEFAULT)
        }

        /**
         * Copies until read returns -1. maxLength only sets the chunk size, not a cap on the total
         * bytes copied.
         */
        fun copyStream(input: InputStream, output: OutputStream, maxLength: Int) {
            val buffer = ByteArray(maxLength)
            var bytesRead: Int
            while (input.read(buffer).also { bytesRead = it } != -1) {
                output.write(buffer, 0, bytesRead)
            }
        }
        /**
         * Expects DG13 to be a tagged object wrapping a sequence whose third element is a set of
         * field sequences, each led by an integer id. Ids 1 to 15 add display entries to
         * personalInfo in the order the set holds them. Any other shape throws ClassCastException.
         */
        private fun parsePersonalData (data: ByteArray) {
            try {
                val oct = ASN1InputStream(ByteArrayInputStream(data))
                val obj = oct.readObject()
                Log.d(TAG, "DG13 object type: " + obj.javaClass.simpleName)
                val taggedObject = obj as DLTaggedObject
                val sequence = taggedObject.baseObject as DLSequence
                val fieldSet = sequence.getObjectAt(2) as DLSet

                val builder = PersonalInfoBuilder()

                for (i in 0 until fieldSet.size()) {
                    val field = fieldSet.getObjectAt(i) as DLSequence
                    // intValueExact throws ArithmeticException if the id does not fit in an Int.
                    val id = (field.getObjectAt(0) as ASN1Integer).intValueExact()

                    // Ids without a branch are skipped. A repeated id adds a second entry.
                    when (id) {
                        1 -> {
                            builder.id = getStringValue(field)
                            personalInfo.add(DataField("ID", "Số/ No", builder.id))

                        }
                        2 -> {
                            builder.name = getStringValue(field)
                            personalInfo.add(DataField("Name", "Họ & tên", builder.name))
                        }
                        3 -> {
                            builder.dateOfBirth = getStringValue(field)
                            personalInfo.add(DataField("Date of birth", "Ngày sinh", builder.dateOfBirth))
                        }
                        4 -> {
                            builder.sex = getStringValue(field)
                            personalInfo.add(DataField("Sex", "Giới tính", builder.sex))
                        }
                        5 -> {
                            builder.nationality = getStringValue(field)
                            personalInfo.add(DataField("Nationality", "Quốc tịch", builder.nationality))
                        }
                        6 -> {
                            builder.ethnic = getStringValue(field)
                            personalInfo.add(DataField("Ethnic", "Dân tộc", builder.ethnic))
                        }
                        7 -> {
                            builder.religion = getStringValue(field)
                            personalInfo.add(DataField("Religion", "Tôn giáo", builder.religion))
                        }
                        8 -> {
                            builder.homeTown = getStringValue(field)
                            personalInfo.add(DataField("Home", "Quê quán", builder.homeTown))
                        }
                        9 -> {
                            builder.address = getStringValue(field)
                            personalInfo.add(DataField("Address", "Địa chỉ",builder.address))
                        }
                        10 -> {
                            builder.features = getStringValue(field)
                            personalInfo.add(DataField("Features", "Đặc điểm nhận dạng", builder.features))
                        }
                        11 -> {
                            builder.issueDate = getStringValue(field)
                            personalInfo.add(
                                DataField(
                                    "Issue Date",
                                    "Ngày cấp",
                                    builder.issueDate
                                )
                            )
                        }
                        12 -> {
                            builder.expiryDate = getStringValue(field)
                            personalInfo.add(
                                DataField(
                                    "Expired Date",
                                    "Ngày hết hạn",
                                    builder.expiryDate
                                )
                            )
                        }
                        13 -> {
                            // Field 13 carries two values: index 1 holds the father's name and
                            // index 2 the mother's name.
                            builder.fatherName = getFieldValue(field, true)
                            builder.motherName = getFieldValue(field, false)
                            personalInfo.add(DataField("Father", "Bố", builder.fatherName))
                            personalInfo.add(
                                DataField(
                                    "Mother",
                                    "Mẹ",
                                    builder.motherName
                                )
                            )
                        }
                        14 -> {
                            builder.partnerName = getStringValue(field)
                            personalInfo.add(DataField("Partner", "Vợ/Chồng", builder.partnerName))
                        }
                        15 -> {
                            builder.prevId = getStringValue(field)
                            personalInfo.add(
                                DataField(
                                    "PrevID",
                                    "Số định danh trước kia",
                                    builder.prevId
                                )
                            )
                        }
                        16 -> {
                            // Field 16 only goes into the builder and is not added to
                            // personalInfo.
                            builder.otherInfo = getStringValue(field)
                        }
                    }
                }
                // Appended last, only when the whole set parsed without throwing.
                personalInfo.add(DataField("Type", "Loại", "CCCD Chip"))

            } catch (e: Exception) {
                e.printStackTrace()
                // The exception is rethrown so that readCard's DG13 catch returns false.
                throw e
            }
        }
        override fun doInBackground(vararg params: Void?): Boolean {
            return readCard()
        }
        /**
         * Reads DG14 in full and keeps both the raw bytes and the Base64 form. It then runs
         * doEACCA for each ChipAuthenticationPublicKeyInfo found. IO and card-service errors are
         * logged and swallowed, so the read goes on without chip authentication and chipAuthDone
         * stays false.
         */
        private fun doChipAuth(service: PassportService) {
            try {
                val dg14In = service.getInputStream(PassportService.EF_DG14)
                val dg14Bytes = readAllBytes(dg14In, 4096)
                this.dg14Bytes = dg14Bytes
                // The file is parsed from the in-memory copy because the chip stream has already
                // been consumed.
                val dg14In2 = ByteArrayInputStream(dg14Bytes)
                val dg14File =  DG14File(dg14In2)
                val dg14Infos = dg14File.securityInfos
                nfcData.dataGroup14 = encodeUtf8Base64(dg14File.encoded)

                for (si in dg14Infos) {
                    if (si is ChipAuthenticationPublicKeyInfo) {
                        if (si.keyId != null) {
                            this.chipAuthChallenge = si.keyId.toByteArray()
                            Log.d(
                                TAG,
                                "doChipAuth Challenge Base64: " + encodeUtf8Base64(chipAuthChallenge)
                            )
                        } else {
                            Log.w(TAG, "capki or KeyId is null!")
                        }
                        // Passes the key id, a fixed OID string, the info's own object identifier
                        // and the chip's public key.
                        service.doEACCA(si.keyId, "0.4.0.127.0.7.2.2.3.2.4", si.objectIdentifier, si.subjectPublicKey)
                        chipAuthDone = true
                    }
                }

            } catch (e: IOException) {
                Log.w(TAG, e)
            } catch (e: CardServiceException) {
                Log.w(TAG, e)
            }
        }

        /**
         * Returns true only after every step succeeds and the result has been published. Each
         * failure path logs and returns false, and finally closes both services.
         */
        private fun readCard() : Boolean{
            var paceSucceeded = false
            Security.insertProviderAt(BouncyCastleProvider(), 1)
            var cardService: CardService? = null
            var service: PassportService? = null

            try {
                cardService = CardService.getInstance(isoDep)
                cardService.open()

                // 256 and 224 cap the transceive length and the read block size.
                service = PassportService(cardService, 256, 224, false, false)
                service.open()

                try {
                    // If EF.CardAccess cannot be read, the read ends here with false and BAC is
                    // not tried. Each PACEInfo entry triggers doPACE with the same BAC key.
                    val cardAccessFile =  CardAccessFile(service.getInputStream(PassportService.EF_CARD_ACCESS))
                    val securityInfoCollection = cardAccessFile.securityInfos
                    for (si in securityInfoCollection) {
                        if (si is PACEInfo) {
                            service.doPACE(bacKey, si.objectIdentifier, PACEInfo.toParameterSpec(si.parameterId), null)
                            paceSucceeded = true
                        }
                    }
                } catch (e: IOException) {
                    Log.w(TAG, e)
                    return false
                }
                // Selects the document applet, telling it whether PACE has already set up secure
                // messaging.
                service.sendSelectApplet(paceSucceeded)
                if (!paceSucceeded) {
                    // Probe: if EF.COM cannot be read without access control, the IOException
                    // makes the code fall back to BAC.
                    try {
                        service.getInputStream(PassportService.EF_COM).read()
                    } catch (e: IOException) {
                        service.doBAC(bacKey)
                    }
                }
                doChipAuth(service)
                sod = SODFile(service.getInputStream(PassportService.EF_SOD))
                nfcData.sodFile = encodeUtf8Base64(sod!!.encoded)
                // Progress values are random within rising bands (10–20, 25–35, 40–60, 65–85, then
                // 100), so the bar only moves forward.
                reportProgress((10..20).random())

                dg1File = DG1File(service.getInputStream(PassportService.EF_DG1))
               val  comFile = COMFile(service.getInputStream(PassportService.EF_COM))
                nfcData.comFile = encodeUtf8Base64(comFile.encoded)
                nfcData.dataGroup1 = encodeUtf8Base64(dg1File!!.encoded)
                reportProgress((25..35).random())

                dg2File = DG2File(service.getInputStream(PassportService.EF_DG2))
                nfcData.dataGroup2 = encodeUtf8Base64(dg2File!!.encoded)
                reportProgress((40..60).random())

                val dg15File =  DG15File(service.getInputStream(PassportService.EF_DG15))
                nfcData.dataGroup15 = encodeUtf8Base64(dg15File.encoded)
                reportProgress((65..85).random())

                // Any failure while reading or parsing DG13 ends the read with false. The finally
                // block below still closes the services.
                try {
                    val dg13 = service.getInputStream(PassportService.EF_DG13)
                    val dg13Bytes = readAllBytes(dg13, 4096)
                    nfcData.dataGroup13 = encodeUtf8Base64(dg13Bytes)
                    parsePersonalData(dg13Bytes)
                    reportProgress(100)

                } catch (e: Exception) {
                    Log.w(TAG, e)
                    return false
                }
            }
            catch (e: Exception)
            {
                Log.w(TAG, e)
                return false
            }
            finally {
                // Closes in the reverse order of opening; this runs on every return path.
                service?.close()
                cardService?.close()
            }
            // Reached only on success. It publishes the Base64 files and the display fields
            // together to the shared holder.
            GlobalConstants.nfcData = NfcData(nfcData, personalInfo)
            return true
        }

        override fun onPostExecute(result: Boolean) {
            handleResult(result)
        }

        override fun onPreExecute() {
            // If the activity is gone, no UI state is changed.
            val activity = activityRef.get() ?: return
            activity.mBottomSheetScan.showUploadingState()
        }

        /**
         * Takes the value at index 1, either as a string directly or as the first element of a
         * nested sequence. It returns null when there are fewer than 2 elements and "" for any
         * other ASN.1 type.
         */
        private fun getStringValue(sequence: DLSequence): String? {
            if (sequence.size() < 2) return null // Kiểm tra độ dài chuỗi trước khi truy cập

            val obj = sequence.getObjectAt(1)
            return when (obj) {
                is DERPrintableString -> obj.string
                is DERUTF8String -> obj.string
                is DLSequence -> {
                    val subObj = obj.getObjectAt(0)
                    when (subObj) {
                        is DERPrintableString -> subObj.string
                        is DERUTF8String -> subObj.string
                        else -> ""
                    }
                }
                else -> ""
            }
        }

        /**
         * Like getStringValue, but picks index 1 for the father or index 2 for the mother. It
         * needs at least 3 elements, otherwise it returns null for both.
         */
        private fun getFieldValue(sequence: DLSequence, isFather: Boolean): String? {
            if (sequence.size() < 3) return null

            val obj = if (isFather) sequence.getObjectAt(1) else sequence.getObjectAt(2)
            return when (obj) {
                is DERPrintableString -> obj.string
                is DERUTF8String -> obj.string
                is DLSequence -> {
                    val subObj = obj.getObjectAt(0)
                    when (subObj) {
                        is DERPrintableString -> subObj.string
                        is DERUTF8String -> subObj.string
                        else -> ""
                    }
                }
                else -> ""
            }
        }

        private fun handleResult(result: Boolean) {
            val activity = activityRef.get()
            // Mở khóa ở bước kết thúc
            activity?.readInProgress = false
            // On success the activity returns RESULT_OK with an empty intent and finishes. On
            // failure the sheet shows retry, and the cleared flag lets the next tag start a fresh
            // read.
            if (result) {
                activity?.mBottomSheetScan?.showSavingState()
                activity?.setResult(RESULT_OK, Intent())
                activity?.finish()
            } else {
                activity?.mBottomSheetScan?.showRetryState()
            }
        }

        /**
         * Reads the stream in chunks of maxReadLength bytes until end of stream and returns all
         * the bytes.
         */
        private fun readAllBytes(input: InputStream, maxReadLength: Int): ByteArray {
            val output = ByteArrayOutputStream()
            copyStream(input, output, maxReadLength)
            return output.toByteArray()
        }
        /**
         * Called from the background thread, so it hops to the UI thread before touching the
         * sheet.
         */
        private fun reportProgress(progress: Int) {
            val activity = activityRef.get()
            activity?.runOnUiThread {
                updateScanProgress(activity, progress)
            }
        }
        private fun updateScanProgress(activity: ReadCardActivity, progress: Int) {
            activity.mBottomSheetScan.updateProgress(progress)
        }

    }
}
