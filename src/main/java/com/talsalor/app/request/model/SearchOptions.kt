/*
 * Models a search request as a query string plus a Type that picks which kind of result list is
 * wanted, and lets both be written to and rebuilt from an Android Parcel. SearchOptions writes its
 * string itself and hands the Type to writeParcelable, which records the concrete class so the
 * matching CREATOR rebuilds the right variant on read. Only MoreAlbumsBy carries data, an album
 * id; every other variant is a singleton object that writes a single int and reads it back. Reads
 * must consume values in exactly the order writes produced them.
 */
package com.talsalor.app.request.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Both fields are non-null; the CREATOR below enforces this on read with !!, so a parcel holding a
 * null for either throws instead of building a half-empty instance.
 */
data class SearchOptions(
    val searchParam: String,
    val type: Type
) : Parcelable {

    /**
     * Sealed, so a when over Type can be exhaustive; each variant implements Parcelable itself and
     * supplies its own CREATOR, since readParcelable looks up CREATOR on the concrete class it
     * finds in the parcel.
     */
    sealed class Type : Parcelable {

        /**
         * The only variant with state; being a data class, two instances with the same
         * ignoredAlbumId compare equal.
         */
        data class MoreAlbumsBy(val ignoredAlbumId: String) : Type() {

            override fun describeContents() = 0

            /**
             * Writes just the id; createFromParcel reads exactly one string back, so both sides
             * must change together if a field is added.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(ignoredAlbumId)
            }

            companion object {

                @JvmField
                val CREATOR: Parcelable.Creator<MoreAlbumsBy> = object : Parcelable.Creator<MoreAlbumsBy> {
                    // The !! throws a NullPointerException if the parcel held a null string at
                    // this position.
                    override fun createFromParcel(`in`: Parcel) = MoreAlbumsBy(`in`.readString()!!)
                    override fun newArray(size: Int) = arrayOfNulls<MoreAlbumsBy?>(size)
                }
            }
        }

        /**
         * A stateless singleton; the same pattern repeats for every object variant below.
         */
        object ArtistTopTracks : Type() {

            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                // Writes a constant 1 so the object still puts one int into the parcel; the reader
                // must skip the same int to stay aligned.
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<ArtistTopTracks> = object : Parcelable.Creator<ArtistTopTracks> {
                // Reads the int the writer put there and ignores its value, then returns the
                // existing instance rather than creating a new one.
                override fun createFromParcel(`in`: Parcel): ArtistTopTracks {
                    // Dropping this read would leave the int unread, and any later reads from the
                    // same parcel would start one value too early.
                    `in`.readInt()
                    return ArtistTopTracks
                }

                // newArray is used for typed array deserialization; arrayOfNulls gives the
                // required size with every slot null.
                override fun newArray(size: Int) = arrayOfNulls<ArtistTopTracks>(size)
            }
        }

        /**
         * Same one-int format as ArtistTopTracks; only the returned singleton differs.
         */
        object ArtistTopAlbums : Type() {

            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<ArtistTopAlbums> = object : Parcelable.Creator<ArtistTopAlbums> {
                override fun createFromParcel(`in`: Parcel): ArtistTopAlbums {
                    `in`.readInt()
                    return ArtistTopAlbums
                }

                override fun newArray(size: Int) = arrayOfNulls<ArtistTopAlbums>(size)
            }
        }

        object ArtistTopPlaylists : Type() {

            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<ArtistTopPlaylists> =
                object : Parcelable.Creator<ArtistTopPlaylists> {
                    override fun createFromParcel(`in`: Parcel): ArtistTopPlaylists {
                        // Returning the singleton keeps identity, so both == and === against
                        // ArtistTopPlaylists hold after a round trip.
                        `in`.readInt()
                        return ArtistTopPlaylists
                    }

                    override fun newArray(size: Int) = arrayOfNulls<ArtistTopPlaylists>(size)
                }
        }

        object Albums : Type() {

            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<Albums> = object : Parcelable.Creator<Albums> {
                override fun createFromParcel(`in`: Parcel): Albums {
                    `in`.readInt()
                    return Albums
                }

                // Written with a block body, but it returns the same all-null array of the given
                // size as the other variants.
                override fun newArray(size: Int): Array<Albums?> {
                    return arrayOfNulls(size)
                }
            }
        }

        object SuggestedArtists : Type() {

            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<SuggestedArtists> = object : Parcelable.Creator<SuggestedArtists> {
                override fun createFromParcel(`in`: Parcel): SuggestedArtists {
                    `in`.readInt()
                    return SuggestedArtists
                }

                override fun newArray(size: Int) = arrayOfNulls<SuggestedArtists>(size)
            }
        }

        /**
         * Same one-int format; reading returns the shared NewReleases instance.
         */
        object NewReleases : Type() {

            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<NewReleases> = object : Parcelable.Creator<NewReleases> {
                override fun createFromParcel(`in`: Parcel): NewReleases {
                    `in`.readInt()
                    return NewReleases
                }

                override fun newArray(size: Int) = arrayOfNulls<NewReleases>(size)
            }
        }

        object Artists : Type() {

            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<Artists> = object : Parcelable.Creator<Artists> {
                override fun createFromParcel(`in`: Parcel): Artists {
                    `in`.readInt()
                    return Artists
                }

                override fun newArray(size: Int) = arrayOfNulls<Artists>(size)
            }
        }

        object Playlists : Type() {

            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<Playlists> = object : Parcelable.Creator<Playlists> {
                override fun createFromParcel(`in`: Parcel): Playlists {
                    `in`.readInt()
                    return Playlists
                }

                override fun newArray(size: Int) = arrayOfNulls<Playlists>(size)
            }
        }

        /**
         * Same format; the CREATOR is declared with a split initializer only for line length.
         */
        object FeaturedPlaylists : Type() {

            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<FeaturedPlaylists> =
                object : Parcelable.Creator<FeaturedPlaylists> {
                    override fun createFromParcel(`in`: Parcel): FeaturedPlaylists {
                        `in`.readInt()
                        return FeaturedPlaylists
                    }

                    override fun newArray(size: Int) = arrayOfNulls<FeaturedPlaylists>(size)
                }
        }

        object Tracks : Type() {
            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<Tracks> = object : Parcelable.Creator<Tracks> {
                override fun createFromParcel(`in`: Parcel): Tracks {
                    `in`.readInt()
                    return Tracks
                }

                override fun newArray(size: Int) = arrayOfNulls<Tracks>(size)
            }
        }

        /**
         * Same one-int format as the other object variants.
         */
        object MostAddedTracks : Type() {
            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<MostAddedTracks> = object : Parcelable.Creator<MostAddedTracks> {
                override fun createFromParcel(`in`: Parcel): MostAddedTracks {
                    `in`.readInt()
                    return MostAddedTracks
                }

                override fun newArray(size: Int) = arrayOfNulls<MostAddedTracks>(size)
            }
        }

        object MostStreamedTracks : Type() {
            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<MostStreamedTracks> =
                object : Parcelable.Creator<MostStreamedTracks> {
                    override fun createFromParcel(`in`: Parcel): MostStreamedTracks {
                        `in`.readInt()
                        return MostStreamedTracks
                    }

                    override fun newArray(size: Int) = arrayOfNulls<MostStreamedTracks>(size)
                }
        }

        /**
         * The final variant, with the same write-one-int and skip-one-int format.
         */
        object UserTracks : Type() {
            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<UserTracks> = object : Parcelable.Creator<UserTracks> {
                override fun createFromParcel(`in`: Parcel): UserTracks {
                    `in`.readInt()
                    return UserTracks
                }

                override fun newArray(size: Int) = arrayOfNulls<UserTracks>(size)
            }
        }
    }

    /**
     * Zero means no file descriptors or other special objects are written into the parcel.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(searchParam)
        // writeParcelable stores the concrete Type class before calling its writeToParcel, and
        // flags are passed on unchanged.
        dest.writeParcelable(type, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchOptions> = object : Parcelable.Creator<SearchOptions> {
            // Arguments are read in the order writeToParcel wrote them: first the string, then the
            // Type.
            override fun createFromParcel(parcel: Parcel) = SearchOptions(
                parcel.readString()!!,
                parcel.readParcelable(SearchOptions::class.java.classLoader)!!
            )

            // Same contract as the variants' newArray: an array of the requested size with every
            // slot null.
            override fun newArray(size: Int) = arrayOfNulls<SearchOptions>(size)
        }
    }
}
