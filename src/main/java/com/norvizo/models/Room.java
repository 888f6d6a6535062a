/*
 * Describes one room by name, unit, floor, room number, total floors and rent and sell flags. It
 * can travel between Android components as a Parcelable or be written with Java serialization.
 * writeToParcel and the Parcel constructor form a pair: the constructor reads the values back in
 * exactly the order they are written, so adding or moving a field means changing both together.
 * CREATOR is the entry point Android uses to rebuild a Room from a Parcel.
 */
package com.norvizo.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class Room implements Parcelable, Serializable {

    private String Name;
    private String Unit;
    private int Floor;
    private String RoomNumber;
    private boolean HasRent;
    private boolean HasSell;
    private int TotalFloor;

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getUnit() {
        return Unit;
    }

    public void setUnit(String Unit) {
        this.Unit = Unit;
    }

    public int getFloor() {
        return Floor;
    }

    public void setFloor(int Floor) {
        this.Floor = Floor;
    }

    public String getRoomNumber() {
        return RoomNumber;
    }

    public void setRoomNumber(String RoomNumber) {
        this.RoomNumber = RoomNumber;
    }

    public boolean hasRent() {
        return HasRent;
    }

    public void setHasRent(boolean HasRent) {
        this.HasRent = HasRent;
    }

    public boolean hasSell() {
        return HasSell;
    }

    public void setHasSell(boolean HasSell) {
        this.HasSell = HasSell;
    }

    public int getTotalFloor() {
        return TotalFloor;
    }

    public void setTotalFloor(int TotalFloor) {
        this.TotalFloor = TotalFloor;
    }

    @Override
    public String toString() {
        return "Room{" +
                "Name='" + Name + '\'' +
                ", Unit='" + Unit + '\'' +
                ", Floor=" + Floor +
                ", RoomNumber='" + RoomNumber + '\'' +
                ", HasRent=" + HasRent +
                ", HasSell=" + HasSell +
                ", TotalFloor=" + TotalFloor +
                '}';
    }

    /**
     * Rebuilds instances through the protected Parcel constructor. newArray only allocates an
     * array of nulls of the given size.
     */
    public static final Creator<Room> CREATOR = new Creator<Room>() {
        @Override
        public Room createFromParcel(Parcel source) {
            return new Room(source);
        }

        @Override
        public Room[] newArray(int size) {
            return new Room[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Name);
        dest.writeString(this.Unit);
        dest.writeInt(this.Floor);
        dest.writeString(this.RoomNumber);
        // Booleans go out as one byte each, 1 for true and 0 for false. The reader treats any
        // non-zero byte as true.
        dest.writeByte(this.HasRent ? (byte) 1 : (byte) 0);
        dest.writeByte(this.HasSell ? (byte) 1 : (byte) 0);
        dest.writeInt(this.TotalFloor);
    }

    public Room() {
    }

    /**
     * Reads the values in the same order writeToParcel wrote them: strings and ints interleaved,
     * then two flag bytes, then TotalFloor. Reading out of order would assign data to the wrong
     * fields or misread types.
     */
    protected Room(Parcel in) {
        this.Name = in.readString();
        this.Unit = in.readString();
        this.Floor = in.readInt();
        this.RoomNumber = in.readString();
        this.HasRent = in.readByte() != 0;
        this.HasSell = in.readByte() != 0;
        this.TotalFloor = in.readInt();
    }


}
