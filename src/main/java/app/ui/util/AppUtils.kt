package app.ui.util

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.MediaDrm
import android.media.MediaDrmResetException
import android.media.UnsupportedSchemeException
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.text.SpannableStringBuilder
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.welnoren.chatgpt_openai.base.widget.rating.PartialView
import com.welnoren.chatgpt_openai.feature.splash.SplashActivity
import com.chatbot.ai.aichat.openaibot.chat.R
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale
import java.util.UUID

/**
 * Defines the callbacks a drag helper drives while a child view is captured, dragged and released.
 * Subclasses must supply position clamping, capture approval, and the state, position and release
 * handlers. The drag ranges default to 0 and the edge, reset and capture hooks do nothing unless
 * overridden. The companion object holds static helpers that do not touch these callbacks.
 */
abstract class AppUtils {

    abstract fun clampViewPositionHorizontal(child: View, left: Int): Int

    abstract fun clampViewPositionVertical(child: View, top: Int): Int

    /**
     * Returns 0 for every child unless overridden, so no child reports a horizontal drag range by
     * default.
     */
    open fun getViewHorizontalDragRange(child: View?): Int {
        return 0
    }

    open fun getViewVerticalDragRange(): Int {
        return 0
    }

    /**
     * Does nothing by default; override only when edge drags need handling.
     */
    open fun onEdgeDragStarted(edgeFlags: Int, pointerId: Int) {}

    open fun onReset() {}

    open fun onViewCaptured(activePointerId: Int, capturedChild: View?) {}

    abstract fun onViewDragStateChanged(state: Int)

    abstract fun onViewPositionChanged(changedView: View, left: Int, top: Int)

    abstract fun onViewReleased(releasedChild: View, xVelocity: Float, yVelocity: Float)

    abstract fun tryCaptureView(pointerId: Int, child: View): Boolean

    companion object {

        /**
         * Written by getDeviceUniqueHash with each result it computes, including null when hashing
         * failed.
         */
        @JvmField
        var deviceId: String? = null

        @JvmStatic
        fun ByteArray.toHexString(): String {
            // Each byte becomes two uppercase hex characters, high nibble first, so an empty array
            // gives an empty string.
            val result = CharArray(size * 2)
            forEachIndexed { i, byte ->
                val byteInt = byte.toInt() and 0xff
                result[i * 2] = "0123456789ABCDEF"[byteInt shr 4]
                result[i * 2 + 1] = "0123456789ABCDEF"[byteInt and 0x0f]
            }
            return String(result)
        }

        /**
         * Created lazily by calculateRating on first use and then shared by later calls.
         */
        @JvmField
        var decimalFormat: DecimalFormat? = null

        @JvmStatic
        fun calculateRating(view: PartialView, factor: Float, rawRating: Float): Float {
            // An English locale with '.' as separator keeps the formatted text parseable by
            // toFloatOrNull whatever the device locale. The "#.##" pattern keeps at most two
            // decimals.
            if (decimalFormat == null) {
                val symbol = DecimalFormatSymbols(Locale.ENGLISH)
                symbol.decimalSeparator = '.'
                decimalFormat = DecimalFormat("#.##", symbol)
            }
            val format: NumberFormat? = decimalFormat
            // Format-then-parse rounds the fill fraction to two decimals, and a failed parse
            // counts as 0. Example: left 100, width 50, rawRating 125 gives 0.5.
            val filledValue = format?.format(((rawRating - view.left) / view.width).toDouble())
                ?.toFloatOrNull() ?: 0f
            // With factor 0.5, a fill of 0.5 becomes 1.0 here, Math.round(1.5) gives 2, and
            // steppedRating is 0.5 * 2 = 1.0. A tag of 3 then returns 3 - (1 - 1.0) = 3.0.
            val filledRating = filledValue / factor
            val scaled = Math.round(filledRating + .5)
            val steppedRating = factor * scaled
            // The view's tag holds its position in the rating bar
            return format?.format(((view.tag as Int) - (1 - steppedRating)).toDouble())
                ?.toFloatOrNull() ?: 0f
        }

        /**
         * Picks the node for [symbol], trying larger variants until it reaches [minHeight];
         * if none is tall enough, assembles it from its extension parts.
         */
        @JvmStatic
        fun buildLayoutPaths(
            symbol: String,
            nodeIndexer: NodeIndexer,
            minHeight: Float
        ): ValoTextureManager {
            val style = nodeIndexer.style
            // glyphSource must be a LayoutGraph, or this cast throws ClassCastException.
            val graph = nodeIndexer.glyphSource as LayoutGraph
            var key = graph.maxWordLength(style, symbol)
            var bounds = key.bounds
            // A node's full height counts both the part above the baseline and the depth below it.
            var totalHeight = bounds.height + bounds.depth
            // Each pass replaces key with graph.nextLarger. The loop stops once the height reaches
            // minHeight or isConstrained returns false for the current key.
            while (totalHeight < minHeight && graph.isConstrained(key)) {
                key = graph.nextLarger(key, style)
                bounds = key.bounds
                totalHeight = bounds.height + bounds.depth
            }

            // A variant that is already tall enough is returned on its own, with no assembly.
            if (totalHeight >= minHeight) {
                return PathFound(key)
            }

            // Transitions are indexed through charMap when the level has one. A char missing from
            // that map makes the !! throw.
            val level = LayoutGraph.levels[key.level]
            val charMap = level.charMap
            val char = key.char
            val transitions = level.transitions
            // With no transition entry for the char, the method falls through to return the
            // largest variant found, even though it is shorter than minHeight.
            if ((if (charMap == null) transitions[char.code] else transitions[charMap[char]!!.code]) != null) {
                val pathList = PathList()
                // This value is passed to boundsOf for every part built below.
                val scalclay = LayoutGraph.calculateMaxNodesPerLevel(style)
                val nodeLevel = key.level
                val ct = LayoutGraph.levels[nodeLevel]
                val ctMap = ct.charMap
                // Uses the same level and char as the check above, so this array is the one just
                // found non-null.
                val nextLevelIndices = if (ctMap == null) {
                    ct.transitions[char.code]
                } else {
                    ct.transitions[ctMap[char]!!.code]
                }
                // Each entry decides one part, and -1 marks an absent part that stays null. NodeCK
                // reads indices 0 to 3, so the array needs at least four entries.
                val nodes = arrayOfNulls<Node>(nextLevelIndices!!.size)
                for (i in nodes.indices) {
                    val nextId = nextLevelIndices[i]
                    if (nextId == -1) {
                        nodes[i] = null
                    } else {
                        val nextChar = nextId.toChar()
                        // The node's level is used for both level fields of the lookup key, and
                        // each part keeps the parent of the variant key.
                        val nodeBounds = LayoutGraph.boundsOf(LookupKey(nodeLevel, nodeLevel, nextChar), scalclay)
                        nodes[i] = Node(nextChar, key.parent, nodeLevel, nodeBounds)
                    }
                }
                // The first three parts are added in order when present. The fourth is the filler
                // that the loop below repeats.
                val extension = NodeCK(nodes[0], nodes[1], nodes[2], nodes[3])
                extension.first?.let { pathList.add(PathFound(it)) }
                val second = extension.second
                val hasSecond = second != null
                if (second != null) {
                    pathList.add(PathFound(second))
                }
                extension.third?.let { pathList.add(PathFound(it)) }
                val repeated = PathFound(extension.fourth)
                // Filler is added until the combined lengths exceed minHeight. With first, second
                // and third present, [F,S,T] becomes [F,R,S,R,T] after one pass. Without a second
                // part, [F,T] grows as [F,R,T], then [F,R,R,T]. With only a third part, filler
                // goes in front; otherwise it is appended at the end.
                while (pathList.lengthA + pathList.lengthB <= minHeight) {
                    if (extension.first != null && extension.third != null) {
                        pathList.insert(1, repeated)
                        if (hasSecond) {
                            pathList.insert(pathList.items.size - 1, repeated)
                        }
                        continue
                    }
                    if (extension.third != null) {
                        pathList.insert(0, repeated)
                        continue
                    }
                    pathList.add(repeated)
                }
                return pathList
            }
            return PathFound(key)
        }

        @JvmStatic
        fun checkSupertypesAgainst(ctx: TypeCheckState, type: KotlinType, leftConstraint: AdShowHelper): Boolean {
            val instance = ctx.ctx
            // A type that is special but not Nothing, or that is dynamic, is accepted before any
            // traversal state is set up.
            if (instance.isSpecial(type) && !instance.isNothing(type) || instance.isDynamic(type)) return true

            // This must run before the two !! reads below, which rely on it to create the work
            // list and visited set. Each return after it calls ctx.clear first.
            ctx.initialize()
            val deque = ctx.listOfTypeReferencesAtTheBottom!!
            val visited = ctx.massiveTypeReferencesAtTheBottom!!
            deque.push(type)

            while (!deque.isEmpty()) {
                // The search gives up with an exception once more than 1000 distinct types have
                // been visited.
                if (visited.size > 1000) {
                    throw IllegalStateException("Too many supertypes for type: $type. Supertypes = ${visited.joinToString()}")
                }

                val current = deque.pop()
                // Types already visited are skipped, so cycles and shared supertypes are expanded
                // only once.
                if (visited.add(current)) {
                    // Nothing is never expanded. If leftConstraint itself equals
                    // TypeSelectors.NONE, the search stops at the start type.
                    val policy = if (instance.isNothing(current)) TypeSelectors.NONE else leftConstraint
                    // No supertypes are followed from this type
                    if (policy == TypeSelectors.NONE) {
                        continue
                    }
                    for (supertype in instance.supertypes(instance.typeConstructor(current))) {
                        // Each supertype is refined by the policy and then tested with the same
                        // accept rule as the start type.
                        val newType = policy.refine(ctx, supertype)
                        if (instance.isSpecial(newType) && !instance.isNothing(newType) || instance.isDynamic(newType)) {
                            ctx.clear()
                            return true
                        }
                        deque.add(newType)
                    }
                }
            }

            // Reaching this point means no refined supertype met the accept rule.
            ctx.clear()
            return false
        }

        @JvmStatic
        fun isSubtypeOfType(
            ctx: TypeCheckState,
            subType: KotlinType,
            superType: TypeCheckMode
        ): Boolean {
            val instance = ctx.ctx
            // The checks run in order: trivial subtypes are accepted, Nothing is rejected, and
            // only then is the constructor compared.
            if (instance.isTrivial(subType)) return true

            if (instance.isNothing(subType)) return false

            // Arguments are captured only when the state enables it, and always before the
            // constructor check.
            if (ctx.isEnabled) {
                instance.captureArguments(subType)
            }

            return instance.isSubtypeOf(instance.typeConstructor(subType), superType)
        }

        @JvmStatic
        fun isNetworkAvailable(context: Context): Boolean {
            // A missing or differently typed service counts as offline.
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                ?: return false

            val network = cm.activeNetwork ?: return false
            val caps = cm.getNetworkCapabilities(network) ?: return false

            // Wi-Fi counts as available even when unvalidated. Any other transport needs both
            // internet capability and system validation.
            return caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    (caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                            caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED))
        }

        @JvmField
        val zeroConfig = IndexConfig(0)

        @JvmField
        val twoConfig = LevelConfig(2)

        @JvmField
        val EMPTY_ARRAY = arrayOfNulls<Any>(0)

        @JvmStatic
        fun maybeShowRenewalNotification(context: Context?) {
            val loader = AppPreferences.loader
            // Any failure while loading counts as 0 remaining chats, which lets the notification
            // fire.
            val remaining = runCatching {
                loader.load(null)
                AppPreferences.remainingChats()
            }.getOrDefault(0)
            if (!Entitlements.isActive()) {
                loader.load(null)
                // The != false test also passes when prefs() is null or the key is absent, because
                // the default is true.
                if (AppPreferences.prefs()?.getBoolean("pref_first_send_notify", true) != false) {
                    loader.load(null)
                    if (AppPreferences.prefs()?.getBoolean("config_enable_refresh_chat", true) != false &&
                        remaining == 0
                    ) {
                        loader.load(null)
                        // The flag is cleared before notifying, even when context is null, so this
                        // fires once until the flag is set true again.
                        AppPreferences.prefs()?.edit()
                            ?.putBoolean("pref_first_send_notify", false)
                            ?.apply()
                        if (context != null) {
                            // Notifying with an id already in use replaces the earlier
                            // notification carrying that id.
                            showNotification(
                                context,
                                context.getString(R.string.str_ai_magic_time),
                                context.getString(R.string.str_new_day_free_chat_times_have_been_renewed_chat_now),
                                11111
                            )
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun showNotification(context: Context, title: String, content: String, notificationId: Int) {
            val notificationIntent = Intent(context, SplashActivity::class.java)
            // Tapping the notification starts the splash screen in a fresh task and clears any
            // existing one.
            notificationIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            val contentIntent = PendingIntent.getActivity(
                context,
                0, notificationIntent,
                PendingIntent.FLAG_IMMUTABLE
            )
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // The channel id also serves as the channel's visible name.
            val channelId = "daily_notification_channel"

            val builder = NotificationBuilder(context, channelId).apply {
                notification.icon = R.drawable.ic_notify_small
                setTitle(title)
                setText(content)
                priority = 1
                setFlag(Notification.FLAG_AUTO_CANCEL, true)
                this.contentIntent = contentIntent
                setStyle(BigTextStyle().apply { bigText = NotificationBuilder.formatBigText(content) })
            }
            val n = builder.build()

            // The channel must exist before notify on newer Android releases. Creating it again
            // with the same id leaves its importance as it was.
            val notificationChannel = NotificationChannel(
                channelId,
                channelId,
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(notificationChannel)
            notificationManager.notify(notificationId, n)
        }

        @JvmStatic
        fun getDeviceUniqueHash(): String? {
            // This is the DRM scheme id passed to MediaDrm; unsupported devices throw
            // UnsupportedSchemeException.
            val WIDEVINE_UUID = UUID(-0x121074568629b532L, -0x5c37d8232ae2de13L)
            var hash: String? = null
            var mediaDrm: MediaDrm? = null
            try {
                mediaDrm = MediaDrm(WIDEVINE_UUID)
                val widevineId = mediaDrm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID)
                // SHA-256 turns the raw id into 32 bytes, giving a 64-character hex string.
                val messageDigest = MessageDigest.getInstance("SHA-256")
                messageDigest.update(widevineId)
                val widevineHash = messageDigest.digest()
                hash = widevineHash.toHexString()
            } catch (e: UnsupportedSchemeException) {
                e.printStackTrace()
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            } catch (e: MediaDrmResetException) {
                e.printStackTrace()
            } finally {
                // Runs on success and failure alike, so the DRM session is always released once it
                // was opened.
                mediaDrm?.close()
            }
            // A null result is cached too.
            deviceId = hash
            return hash
        }

        @JvmStatic
        fun shareText(builder: SpannableStringBuilder?, activity: FragmentActivity?) {
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.type = "text/plain"
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Send Message")
            // The builder is passed as a CharSequence, so spans travel with the text.
            sendIntent.putExtra(Intent.EXTRA_TEXT, builder)
            // With a null activity nothing is started.
            activity?.startActivity(Intent.createChooser(sendIntent, "Send Message..."))
        }

        @JvmStatic
        fun collectionToArray(collection: Collection<*>): Array<Any?> {
            val size = collection.size
            // Empty input returns the shared zero-length array rather than allocating a new one.
            var result = EMPTY_ARRAY
            if (size != 0) {
                val iterator = collection.iterator()
                if (iterator.hasNext()) {
                    result = arrayOfNulls(size)
                    var i = 0
                    // Example: size 3 with three elements fills the array exactly and returns it.
                    // If only two arrive, the else branch trims it to length 2.
                    while (true) {
                        val next = i + 1
                        result[i] = iterator.next()
                        if (next >= result.size) {
                            if (!iterator.hasNext()) {
                                return result
                            }
                            // The collection grew while copying: enlarge by half
                            var newSize = (next * 3 + 1) ushr 1
                            // If next * 3 + 1 overflows, the result can fall to next or below, so
                            // the length is capped at 2147483645.
                            if (newSize <= next) {
                                newSize = 2147483645
                                if (next >= 2147483645) {
                                    throw OutOfMemoryError()
                                }
                            }
                            result = result.copyOf(newSize)
                        } else if (!iterator.hasNext()) {
                            result = result.copyOf(next)
                            return result
                        }
                        i = next
                    }
                }
            }
            return result
        }

        @JvmStatic
        fun collectionToTypedArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
            val size = collection.size
            var i = 0
            if (size == 0) {
                // For an empty collection, a null in slot 0 marks that no elements were copied.
                if (array.isNotEmpty()) {
                    array[0] = null
                }
            } else {
                val iterator = collection.iterator()
                if (iterator.hasNext()) {
                    @Suppress("UNCHECKED_CAST")
                    var result: Array<Any?> = if (size <= array.size) {
                        array
                    } else {
                        java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
                    }
                    while (true) {
                        val next = i + 1
                        result[i] = iterator.next()
                        if (next >= result.size) {
                            if (!iterator.hasNext()) {
                                return result
                            }
                            // The collection grew while copying: enlarge by half
                            var newSize = (next * 3 + 1) ushr 1
                            if (newSize <= next) {
                                newSize = 2147483645
                                if (next >= 2147483645) {
                                    throw OutOfMemoryError()
                                }
                            }
                            result = result.copyOf(newSize)
                        } else if (!iterator.hasNext()) {
                            // Example: a caller array of length 5 receiving 3 elements gets null
                            // at index 3. When the count equals the array length, the earlier
                            // branch returns it with no marker.
                            if (result === array) {
                                // Mark the end of the copied elements in the caller's array
                                array[next] = null
                                return array
                            }
                            // A new or grown array is trimmed to exactly the number of elements
                            // copied.
                            return result.copyOf(next)
                        }
                        i = next
                    }
                }
                // The size was non-zero but the iterator was empty, so the caller's array gets the
                // same end marker as the empty case.
                if (array.isNotEmpty()) {
                    array[0] = null
                }
            }
            return array
        }
    }
}
