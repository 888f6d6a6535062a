/*
 * Holds one customer demand record as plain mutable fields. It covers the demand type, the city
 * and nested area with a coordinate, size, price and floor bounds, room, stair and section, status
 * and creation time, plus nested CustomerBean and AgentBean holders. Getters return fields
 * unchanged and setters overwrite them. Bounds are stored as separate min and max strings that
 * nothing in the class compares or parses.
 */
package com.norvizo.models;

public class FCustomer {

    /**
     * The top-level Id is a string here, while every nested bean that has an Id uses a primitive
     * int.
     */
    private String Id;
    private String DemandType;
    private String City;
    /**
     * Area, Customer and Agent are null until set, so chained calls such as getArea().getName()
     * need a null check first.
     */
    private AreaBean Area;
    private String Property;
    private String Decoration;
    /**
     * MinSize and MaxSize are independent strings; a min above the max, such as "120" and "80", is
     * stored without complaint.
     */
    private String MinSize;
    private String MaxSize;
    private String Room;
    /**
     * Prices are kept as text, so comparing them as numbers needs parsing by the caller, and a
     * non-numeric entry such as "" survives here unchanged.
     */
    private String MinPrice;
    private String MaxPrice;
    private CustomerBean Customer;
    private String CreatedTime;
    private String Status;
    private AgentBean Agent;
    /**
     * Floor bounds follow the same rule as size and price: two unrelated strings with no ordering
     * check.
     */
    private String MinFloor;
    private String MaxFloor;
    private String Stair;
    private String Section;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getDemandType() {
        return DemandType;
    }

    public void setDemandType(String DemandType) {
        this.DemandType = DemandType;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String City) {
        this.City = City;
    }

    public AreaBean getArea() {
        return Area;
    }

    public void setArea(AreaBean Area) {
        this.Area = Area;
    }

    public String getProperty() {
        return Property;
    }

    public void setProperty(String Property) {
        this.Property = Property;
    }

    public String getDecoration() {
        return Decoration;
    }

    public void setDecoration(String Decoration) {
        this.Decoration = Decoration;
    }

    public String getMinSize() {
        return MinSize;
    }

    public void setMinSize(String MinSize) {
        this.MinSize = MinSize;
    }

    public String getMaxSize() {
        return MaxSize;
    }

    public void setMaxSize(String MaxSize) {
        this.MaxSize = MaxSize;
    }

    public String getRoom() {
        return Room;
    }

    public void setRoom(String Room) {
        this.Room = Room;
    }

    public String getMinPrice() {
        return MinPrice;
    }

    public void setMinPrice(String MinPrice) {
        this.MinPrice = MinPrice;
    }

    public String getMaxPrice() {
        return MaxPrice;
    }

    public void setMaxPrice(String MaxPrice) {
        this.MaxPrice = MaxPrice;
    }

    public CustomerBean getCustomer() {
        return Customer;
    }

    public void setCustomer(CustomerBean Customer) {
        this.Customer = Customer;
    }

    public String getCreatedTime() {
        return CreatedTime;
    }

    public void setCreatedTime(String CreatedTime) {
        this.CreatedTime = CreatedTime;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public AgentBean getAgent() {
        return Agent;
    }

    public void setAgent(AgentBean Agent) {
        this.Agent = Agent;
    }

    public String getStair() {
        return Stair;
    }

    public void setStair(String Stair) {
        this.Stair = Stair;
    }

    public String getMinFloor() {
        return MinFloor;
    }

    public void setMinFloor(String MinFloor) {
        this.MinFloor = MinFloor;
    }

    public String getMaxFloor() {
        return MaxFloor;
    }

    public void setMaxFloor(String MaxFloor) {
        this.MaxFloor = MaxFloor;
    }

    public String getSection() {
        return Section;
    }

    public void setSection(String Section) {
        this.Section = Section;
    }

    /**
     * AreaBean pairs a display name with an optional coordinate, which stays null if never set.
     */
    public static class AreaBean {

        private String Name;
        private CoordinateBean Coordinate;

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public CoordinateBean getCoordinate() {
            return Coordinate;
        }

        public void setCoordinate(CoordinateBean Coordinate) {
            this.Coordinate = Coordinate;
        }

        /**
         * Both coordinate values are primitive doubles, so an unset coordinate reads as 0.0 and
         * 0.0 and cannot be told apart from a real point at those values.
         */
        public static class CoordinateBean {

            private double Dimension;
            private double Longitude;

            public double getLongitude() {
                return Longitude;
            }

            public void setLongitude(double Longitude) {
                this.Longitude = Longitude;
            }

            public double getDimension() {
                return Dimension;
            }

            public void setDimension(double Dimension) {
                this.Dimension = Dimension;
            }
        }
    }

    /**
     * AgentBean keeps Store as a plain string, unlike AscriptionBean in Exclusive, which nests a
     * StoreBean, so the two holders are not interchangeable.
     */
    public static class AgentBean {

        private int Id;
        private String Name;
        private boolean IsMan;
        private String Phone;
        private String Picture;
        private String Operator;
        private String Company;
        private String Store;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        /**
         * Following the bean pattern, the getter for the boolean IsMan becomes isIsMan, and a
         * missing value reads as false.
         */
        public boolean isIsMan() {
            return IsMan;
        }

        public void setIsMan(boolean IsMan) {
            this.IsMan = IsMan;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public String getPicture() {
            return Picture;
        }

        public void setPicture(String Picture) {
            this.Picture = Picture;
        }

        public String getStore() {
            return Store;
        }

        public void setStore(String Store) {
            this.Store = Store;
        }

        public String getOperator() {
            return Operator;
        }

        public void setOperator(String Operator) {
            this.Operator = Operator;
        }

        public String getCompany() {
            return Company;
        }

        public void setCompany(String Company) {
            this.Company = Company;
        }
    }

    /**
     * CustomerBean holds Age and CardId as strings, so no numeric or format checks apply to them.
     */
    public static class CustomerBean {

        private int Id;
        private String Name;
        private String Phone;
        private String Age;
        private String CardId;
        private boolean IsMan;
        private String Picture;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public String getAge() {
            return Age;
        }

        public void setAge(String Age) {
            this.Age = Age;
        }

        public String getCardId() {
            return CardId;
        }

        public void setCardId(String CardId) {
            this.CardId = CardId;
        }

        public boolean isIsMan() {
            return IsMan;
        }

        public void setIsMan(boolean IsMan) {
            this.IsMan = IsMan;
        }

        public String getPicture() {
            return Picture;
        }

        public void setPicture(String Picture) {
            this.Picture = Picture;
        }
    }
}
