/*
 * Serves several callback interfaces from one class and picks the behaviour from the integer type
 * given at construction. rank scores CodecInfo entries by name prefix. accept forwards to a
 * SessionEventListener or releases a SourceHolder's resource. b rebuilds one model object from a
 * Bundle, with the type choosing which one; any type without its own case falls through to
 * FrameSize. The remaining members delegate in one step or return a new DefaultBuffer. A given
 * type value means different things in different methods, so callers must choose it for the
 * interface they call.
 */
package app.bundle

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.Layout

import com.google.android.exoplayer2.h_2
import com.google.android.exoplayer2.i_2
import com.google.android.exoplayer2.k0_2
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.textfield.TextInputLayout
import com.google.common.collect.ImmutableList
import com.google.common.collect.v5_2
import com.google.common.primitives.a_2

import buffer.Buffer
import buffer.BufferFactory
import buffer.DefaultBuffer

import codec.CodecInfo
import codec.ScoreProvider

import collection.Sizes

import common.Utils

import metadata.MetadataCallback

import resource.Releasable

import selection.GroupSelection
import selection.OverrideMap
import selection.TrackOverride

import session.SessionEventListener
import session.SessionReference

import source.Group
import source.GroupArray
import source.SourceHolder

import support.Values

import text.Caption

import timeline.GroupSchedule
import timeline.ScheduleGroup

import util.Consumer
import util.ListenerEvent
import util.Platform

import video.ColorSpec
import video.FrameSize

import java.util.Arrays
import java.util.Collections

class TypedDispatcher(val type: Int) : ListenerEvent, Consumer, SessionReference, MetadataCallback, ScoreProvider, h_2,
    BufferFactory, Releasable, ShapeAppearanceModel.CornerSizeUnaryOperator, TextInputLayout.LengthCounter {
    /**
     * action is ignored; only type is kept.
     */
    constructor(
        action: FirstFunctionLinkAction, type: Int
    ) : this(type)

    /**
     * Type 4 scores names starting with OMX.google or c2.android as 1 and all others as 0, except
     * OMX.MTK.AUDIO.DECODER.RAW below SDK 26, which scores -1. Every other type gives 1 only to
     * OMX.google names. For example, c2.android.aac.decoder scores 1 under type 4 but 0 under type
     * 5.
     */
    override fun rank(o: Any): Int {
        return when (type) {
            4 -> {
                o as CodecInfo
                if (!o.name.startsWith("OMX.google") && !o.name.startsWith("c2.android")) {
                    if (Platform.SDK_INT < 26 && "OMX.MTK.AUDIO.DECODER.RAW" == o.name) -1 else 0
                } else 1
            }
            else -> {
                o as CodecInfo
                if (o.name.startsWith("OMX.google")) 1 else 0
            }
        }
    }

    /**
     * Type 0 calls onLoaded, type 1 calls onReleased, and any other type treats o as a
     * SourceHolder and releases its resource. If o has the wrong runtime type, the cast throws
     * ClassCastException.
     */
    override fun accept(o: Any) {
        when (type) {
            0 -> {
                (o as SessionEventListener).onLoaded()
            }
            1 -> {
                (o as SessionEventListener).onReleased()
            }
            else -> {
                with(o as SourceHolder) {
                    resource.release()
                }
            }
        }

    }

    override fun apply(size: CornerSize): CornerSize {
        return MaskableFrameLayout.b(size)
    }

    /**
     * Each case reads keys built by the matching class's keyForField, or base-36 digit strings, so
     * the writing side must use identical keys. Types 12, 14, 18 to 20 and any other unlisted
     * value skip the when and decode a FrameSize.
     */
    override fun b(bundle: Bundle): i_2 {
        when (type) {
            8 -> {
                val creator = k0_2.H
                // The key is the base-36 string of 0. If the list is missing, the result is an
                // empty Group rather than a failure.
                val bundles = bundle.getParcelableArrayList<Bundle>(0.toString(36))
                return Group((if (bundles != null) Utils.fromBundleList(creator, bundles) else ImmutableList.of<k0_2>()).toTypedArray())
            }
            9 -> {
                val empty = GroupArray.EMPTY
                // If the list is missing, the result is an empty GroupArray.
                val groupBundles = bundle.getParcelableArrayList<Bundle>(0.toString(36))
                return GroupArray((if (groupBundles != null) Utils.fromBundleList(Group.CREATOR, groupBundles) else ImmutableList.of<Group>()).toTypedArray())
            }
            10 -> {
                // A missing group list gives an empty array. Fields 2 and 3 use the explicit
                // defaults given here, and field 4 falls back to getInt's default of 0.
                val groupBundles = bundle.getParcelableArrayList<Bundle>(GroupSchedule.keyForField(1))
                return GroupSchedule(
                    if (groupBundles == null) arrayOf() else Array(groupBundles.size) { index ->
                        ScheduleGroup.CREATOR.b(
                            groupBundles[index]
                        ) as ScheduleGroup
                    }, bundle.getLong(GroupSchedule.keyForField(2), 0), bundle.getLong(GroupSchedule.keyForField(3), -9223372036854775807), bundle.getInt(GroupSchedule.keyForField(4))
                )
            }
            11 -> {
                // Missing int arrays, Uri lists and long arrays become empty arrays, and field 1
                // defaults to -1, so the constructor receives no nulls for these.
                return ScheduleGroup(bundle.getLong(ScheduleGroup.keyForField(0)), bundle.getInt(ScheduleGroup.keyForField(1), -1), (bundle.getIntArray(ScheduleGroup.keyForField(3)) ?: IntArray(0)), bundle.getParcelableArrayList<Uri>(
                    ScheduleGroup.keyForField(
                        2
                    )
                ).let {
                    it?.toTypedArray()
                } ?: arrayOf(), (bundle.getLongArray(
                    ScheduleGroup.keyForField(4)
                ) ?: LongArray(0)), bundle.getLong(ScheduleGroup.keyForField(5)), bundle.getBoolean(ScheduleGroup.keyForField(6)))
            }
            13 -> {
                val charSequence = bundle.getCharSequence(Caption.keyForField(0))
                val alignment = bundle.getSerializable(Caption.keyForField(1)) as Layout.Alignment?
                val alignment1 = bundle.getSerializable(Caption.keyForField(2)) as Layout.Alignment?
                val parcelable = bundle.getParcelable<Bitmap>(Caption.keyForField(3))
                // -Float.MAX_VALUE and Int.MIN_VALUE are the values used for absent keys. Fields 4
                // and 5 are read only when both keys exist, so a bundle holding just one of them
                // leaves both at these defaults.
                var f = -Float.MAX_VALUE
                var n = Int.MIN_VALUE
                if (bundle.containsKey(Caption.keyForField(4)) && bundle.containsKey(Caption.keyForField(5))) {
                    f = bundle.getFloat(Caption.keyForField(4))
                    n = bundle.getInt(Caption.keyForField(5))
                }
                val n2 = if (bundle.containsKey(Caption.keyForField(6))) bundle.getInt(Caption.keyForField(6)) else Int.MIN_VALUE
                val n3 = if (bundle.containsKey(Caption.keyForField(7))) bundle.getFloat(Caption.keyForField(7)) else -Float.MAX_VALUE
                val n4 = if (bundle.containsKey(Caption.keyForField(8))) bundle.getInt(Caption.keyForField(8)) else Int.MIN_VALUE
                var n5 = Int.MIN_VALUE
                var f2 = -Float.MAX_VALUE
                // The same pairing applies to fields 10 and 9: both keys must be present, or both
                // values stay at their defaults.
                if (bundle.containsKey(Caption.keyForField(10)) && bundle.containsKey(Caption.keyForField(9))) {
                    f2 = bundle.getFloat(Caption.keyForField(10))
                    n5 = bundle.getInt(Caption.keyForField(9))
                }
                val f3 = if (bundle.containsKey(Caption.keyForField(11))) bundle.getFloat(Caption.keyForField(11)) else -Float.MAX_VALUE
                val f4 = if (bundle.containsKey(Caption.keyForField(12))) bundle.getFloat(Caption.keyForField(12)) else -Float.MAX_VALUE
                // b first records whether field 13 exists. The field-14 flag counts only in that
                // case, so a true flag without field 13 gives false, and n6 keeps its default.
                var b = bundle.containsKey(Caption.keyForField(13))
                val n6 = if (b) bundle.getInt(Caption.keyForField(13)) else -16777216
                b = b && bundle.getBoolean(Caption.keyForField(14), false)
                val n7 = if (bundle.containsKey(Caption.keyForField(15))) bundle.getInt(Caption.keyForField(15)) else Int.MIN_VALUE
                // The last argument defaults to 0.0f, unlike the other absent floats, which use
                // -Float.MAX_VALUE.
                return Caption(
                    charSequence,
                    alignment,
                    alignment1,
                    parcelable,
                    f,
                    n,
                    n2,
                    n3,
                    n4,
                    n5,
                    f2,
                    f3,
                    f4,
                    b,
                    n6,
                    n7,
                    if (bundle.containsKey(Caption.keyForField(16))) bundle.getFloat(Caption.keyForField(16)) else 0.0f
                )
            }
            15 -> {
                val n3 = bundle.getInt(GroupSelection.keyForField(0), -1)
                val intArray = bundle.getIntArray(GroupSelection.keyForField(1))
                val n4 = bundle.getInt(GroupSelection.keyForField(2), -1)
                // Both indices default to -1 when missing, so checkArgument rejects a bundle that
                // lacks either one. The field-1 array must also be present, or the !! throws.
                Utils.checkArgument(n3 >= 0 && n4 >= 0)
                return GroupSelection(n3, n4, intArray!!)
            }

            16 -> {
                val c = TrackOverride.CREATOR
                val b = OverrideMap.EMPTY
                val bundles = bundle.getParcelableArrayList<Bundle>(0.toString(36))
                var overrides: List<Any> = ImmutableList.of()
                bundles?.let { overrides = Utils.fromBundleList(c, it) }
                // The array starts with eight slots, which is room for four group/override pairs.
                var os = arrayOfNulls<Any>(8)
                var i = 0
                overrides.forEach {
                    val trackOverride = it as TrackOverride
                    val group = trackOverride.group
                    val value = trackOverride
                    // Keys and values are stored alternately, so each entry takes two slots.
                    val needed = (i + 1) * 2
                    // For example, the fifth override (i = 4) needs 10 slots, so the array is
                    // grown through expandedCapacity before slots 8 and 9 are written.
                    if (needed > os.size) {
                        os = Arrays.copyOf(os, Sizes.expandedCapacity(os.size, needed))
                    }
                    kotlin.jvm.internal.k_2.B(group, value)
                    os[i * 2] = group
                    os[(i * 2) + 1] = value
                    i++
                }
                // i, the number of pairs actually written, is passed along with the array, which
                // may have unused trailing slots.
                return OverrideMap(v5_2.create(i, os))

            }
            17 -> {
                // Field 0 must hold a nested group bundle, or the !! throws.
                val group = Group.CREATOR.b(bundle.getBundle(0.toString(36))!!) as Group
               // With no int array, the group-only constructor is used. An empty array maps to an
               // empty list, and any other array is wrapped as given.
               return  bundle.getIntArray(1.toString(36)).let {
                    if(it==null)TrackOverride(group)
                    else TrackOverride(group, if (it.isEmpty()) Collections.emptyList<Int>() else a_2(it))
                }
            }
            21 -> {
                val defaultSpec = ColorSpec.DEFAULT
                // The three ints default to -1 when absent, and the byte array may be null. The
                // constructor takes the field-3 bytes as its second argument, ahead of fields 1
                // and 2.
                val n5 = bundle.getInt(ColorSpec.keyForField(0), -1)
                val n6 = bundle.getInt(ColorSpec.keyForField(1), -1)
                val n7 = bundle.getInt(ColorSpec.keyForField(2), -1)
                val byteArray = bundle.getByteArray(ColorSpec.keyForField(3))
                return ColorSpec(n5, byteArray, n6, n7)
            }
        }
        // Every type without its own case arrives here. The three ints default to 0 and the
        // field-3 float defaults to 1.0f.
        val n8 = bundle.getInt(FrameSize.keyForField(0), 0)
        val n9 = bundle.getInt(FrameSize.keyForField(1), 0)
        val n10 = bundle.getInt(FrameSize.keyForField(2), 0)
        val f5 = bundle.getFloat(FrameSize.keyForField(3), 1.0f)
        return FrameSize(n8, n9, n10, f5)
    }

    override fun countLength(editable: Editable?): Int {
        return TextInputLayout.a(editable)
    }

    override fun invoke(o: Any) {
        when (type) {
            0 -> {
                Values.consume(o)
                throw NullPointerException()
            }
            1 -> {
                Values.consume(o)
                throw NullPointerException()
            }
           else->{
               Values.consume(o)
               throw NullPointerException()
            }
        }

    }

    /**
     * Each call creates a new DefaultBuffer, so no buffer is shared between calls.
     */
    override fun createBuffer(): Buffer {
        return DefaultBuffer()
    }

    override fun release() {
    }
}
