/*
 * Holds one loan order's detail record as a tree of plain value objects and flattens it into an
 * Android Parcel and back, so the whole record can be handed between components. The root keeps
 * the order-level fields, one CurrentBean, one VerifyByBean, a list of ItemsBean and a list of
 * file strings; CurrentBean and ItemsBean each nest an accept record (agent, then store) and a
 * financer record. Every class pairs writeToParcel with a protected Parcel constructor that reads
 * the same fields in the same order, plus a static CREATOR that Android calls to run that
 * constructor. One writeToParcel call on the root writes the tree depth-first, because nested
 * records are written through writeParcelable and read back through readParcelable with their own
 * class loader.
 */
package com.norvizo.models;

import android.databinding.BaseObservable;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 *             描述：订单详情实体
 */

public class LoanReportData implements Parcelable {

    /**
     * Id : 1
     * Current : {"ProductId":1,"ProductName":"","ProductPhoto":"","LoanType":"","Name":"","Phone":"","IsMan":true,"Age":"","HouseAddress":"","WorkAddress":"","Accept":{"Agent":{"Id":1,"Name":"","IsMan":true,"Phone":"","Picture":"","Store":{"Id":1,"Code":"","Name":""},"Operator":"","Company":""},"AcceptTime":"","Coordinate":""},"Financer":{"Id":1,"FullName":"","Phone":"","Picture":"","IsMan":true,"Post":""},"Customer":"","Status":"","Amount":"","Years":"","CreateTime":"","City":"","Remark":"","IsLock":false,"VerifyBy":"","VerifyTime":"","VerifyRemark":"","SecondVerifyBy":"","SecondVerifyTime":"","SecondVerifyRemark":"","SecondVerifyFiles":"","Origin":"","OriginAgentName":"","OriginAgentPhone":"","Files":[]}
     * Status :
     * IsLock : true
     * VerifyBy : {"Id":1,"FullName":"","Phone":"","Picture":"","IsMan":true,"Post":""}
     * VerifyTime :
     * VerifyRemark :
     * LoanCustomerId : 1
     * Items : [{"ProductId":1,"ProductName":"","ProductPhoto":"","LoanType":"","Name":"","Phone":"","IsMan":true,"Age":1,"HouseAddress":"","WorkAddress":"","Accept":{"Agent":{"Id":1,"Name":"","IsMan":true,"Phone":"","Picture":"","Store":{"Id":1,"Code":"","Name":""},"Operator":"","Company":""},"AcceptTime":"","Coordinate":""},"Financer":{"Id":1,"FullName":"","Phone":"","Picture":"","IsMan":true,"Post":""},"Customer":"","Status":"","Amount":"","Years":"","CreateTime":"","City":"","Remark":"","IsLock":true,"VerifyBy":"","VerifyTime":"","VerifyRemark":"","SecondVerifyBy":"","SecondVerifyTime":"","SecondVerifyRemark":"","SecondVerifyFiles":"","Origin":"","OriginAgentName":"","OriginAgentPhone":"","Files":[]}]
     * Files : []
     */

    private int Id;
    /**
     * Snapshot of the order's current state as a nested object. It is written with
     * writeParcelable, so a null here goes into the parcel as a null marker and comes back as null
     * rather than as an empty CurrentBean.
     */
    private CurrentBean Current;
    /**
     * Order-level status kept as raw text. Nothing in this class parses or checks it, so an empty
     * string, a null or any other value passes through the parcel unchanged.
     */
    private String Status;
    /**
     * Primitive lock flag, so a new object starts as false. In the parcel it takes one byte,
     * written as 1 or 0 and turned back into a boolean on read.
     */
    private boolean IsLock;
    /**
     * Verifier of the order as a full object with id, name, phone, picture, gender flag and post.
     * CurrentBean and ItemsBean each also have a field named VerifyBy, but there it is a plain
     * String, so the same key has a different shape at each level.
     */
    private VerifyByBean VerifyBy;
    /**
     * Verification time is kept as text with no date parsing, so its format is whatever the source
     * supplied, and sorting or comparing it is left to callers.
     */
    private String VerifyTime;
    private String VerifyRemark;
    /**
     * Numeric customer id. As a primitive int it reads 0 until something sets it, and this class
     * cannot tell an unset id from a real id of 0.
     */
    private int LoanCustomerId;
    /**
     * Line items of the order. The protected Parcel constructor replaces this with a new ArrayList
     * before filling it, so an object rebuilt from a parcel holds a non-null list here.
     */
    private List<ItemsBean> Items;

    /**
     * File entries as plain strings. writeStringList and createStringArrayList keep a null list
     * null and an empty list empty across the parcel, so callers must still check for null.
     */
    private List<String> Files;

    /**
     * Accessor with no validation, so ids of 0 or below are returned as stored.
     */
    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public CurrentBean getCurrent() {
        return Current;
    }

    public void setCurrent(CurrentBean Current) {
        this.Current = Current;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    /**
     * Named isIsLock because the field itself is called IsLock and the boolean "is" prefix is
     * added on top of it; callers must use this exact name.
     */
    public boolean isIsLock() {
        return IsLock;
    }

    public void setIsLock(boolean IsLock) {
        this.IsLock = IsLock;
    }

    /**
     * Returns the verifier object by reference; it may be null when the field was never set or
     * when a null was parceled.
     */
    public VerifyByBean getVerifyBy() {
        return VerifyBy;
    }

    public void setVerifyBy(VerifyByBean VerifyBy) {
        this.VerifyBy = VerifyBy;
    }

    public String getVerifyTime() {
        return VerifyTime;
    }

    public void setVerifyTime(String VerifyTime) {
        this.VerifyTime = VerifyTime;
    }

    public String getVerifyRemark() {
        return VerifyRemark;
    }

    public void setVerifyRemark(String VerifyRemark) {
        this.VerifyRemark = VerifyRemark;
    }

    public int getLoanCustomerId() {
        return LoanCustomerId;
    }

    public void setLoanCustomerId(int LoanCustomerId) {
        this.LoanCustomerId = LoanCustomerId;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes items changes
     * this object's state directly, and the change is included in the next writeToParcel.
     */
    public List<ItemsBean> getItems() {
        return Items;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to that list show up
     * here. A null is accepted and stored as given.
     */
    public void setItems(List<ItemsBean> Items) {
        this.Items = Items;
    }

    /**
     * Same list instance as the field. Edits through it change what writeStringList will write.
     */
    public List<String> getFiles() {
        return Files;
    }

    public void setFiles(List<String> Files) {
        this.Files = Files;
    }

    /**
     * Current state of the order: product, applicant, addresses, amounts, two rounds of review,
     * source agent and files, plus one accept record and one financer record. It extends data
     * binding's BaseObservable, and its setters only assign the field. Its parcel layout is fixed
     * by the writeToParcel method near the end of the class and read back field by field in the
     * protected constructor, so the two must change together.
     */
    public static class CurrentBean extends BaseObservable implements Parcelable {

        /**
         * ProductId : 1
         * ProductName :
         * ProductPhoto :
         * LoanType :
         * Name :
         * Phone :
         * IsMan : true
         * Age :
         * HouseAddress :
         * WorkAddress :
         * Accept : {"Agent":{"Id":1,"Name":"","IsMan":true,"Phone":"","Picture":"","Store":{"Id":1,"Code":"","Name":""},"Operator":"","Company":""},"AcceptTime":"","Coordinate":""}
         * Financer : {"Id":1,"FullName":"","Phone":"","Picture":"","IsMan":true,"Post":""}
         * Customer :
         * Status :
         * Amount :
         * Years :
         * CreateTime :
         * City :
         * Remark :
         * IsLock : false
         * VerifyBy :
         * VerifyTime :
         * VerifyRemark :
         * SecondVerifyBy :
         * SecondVerifyTime :
         * SecondVerifyRemark :
         * SecondVerifyFiles :
         * Origin :
         * OriginAgentName :
         * OriginAgentPhone :
         * Files : []
         */

        private int ProductId;
        /**
         * Field names match the keys in the sample above exactly, capital first letter included,
         * and the getters and setters follow those names.
         */
        private String ProductName;
        private String ProductPhoto;
        private String LoanType;
        private String Name;
        private String Phone;
        /**
         * Gender as a boolean. In the parcel it is written as byte 1 for true and 0 for false, and
         * any non-zero byte reads back as true.
         */
        private boolean IsMan;
        /**
         * Age is a String here, matching the empty-string value in the sample, while ItemsBean
         * keeps Age as an int. Each class's parcel code uses the string or int call that fits its
         * own type.
         */
        private String Age;
        private String HouseAddress;
        private String WorkAddress;
        /**
         * Acceptance record with the handling agent and that agent's store, parceled as a nested
         * Parcelable so it can be null.
         */
        private AcceptBean Accept;
        /**
         * Financer on the order, a nested Parcelable with the same fields and layout as the root's
         * VerifyByBean.
         */
        private FinancerBean Financer;
        private String Customer;
        private String Status;
        /**
         * Amount is text, not a number, and so is Years below. Any arithmetic on them needs the
         * caller to parse them first.
         */
        private String Amount;
        private String Years;
        private String CreateTime;
        private String City;
        private String Remark;
        /**
         * Per-snapshot lock flag, separate from the root's IsLock. The two are stored and parceled
         * independently, and nothing here keeps them in step.
         */
        private boolean IsLock;
        /**
         * Here VerifyBy is a plain String, not the VerifyByBean object the root class uses for the
         * same key.
         */
        private String VerifyBy;
        private String VerifyTime;
        private String VerifyRemark;
        /**
         * Every second-round review field is a plain String, SecondVerifyFiles included, while the
         * Files field below is a list of strings.
         */
        private String SecondVerifyBy;
        private String SecondVerifyTime;
        private String SecondVerifyRemark;
        private String SecondVerifyFiles;
        /**
         * Origin and the agent name and phone that follow are independent strings. They are not
         * linked to the Accept agent record.
         */
        private String Origin;
        private String OriginAgentName;
        private String OriginAgentPhone;
        /**
         * Snapshot-level file list, parceled last with writeStringList.
         */
        private List<String> Files;

        public int getProductId() {
            return ProductId;
        }

        public void setProductId(int ProductId) {
            this.ProductId = ProductId;
        }

        public String getProductName() {
            return ProductName;
        }

        public void setProductName(String ProductName) {
            this.ProductName = ProductName;
        }

        public String getProductPhoto() {
            return ProductPhoto;
        }

        public void setProductPhoto(String ProductPhoto) {
            this.ProductPhoto = ProductPhoto;
        }

        public String getLoanType() {
            return LoanType;
        }

        public void setLoanType(String LoanType) {
            this.LoanType = LoanType;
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

        /**
         * Named isIsMan after the IsMan field, in the same way as isIsLock.
         */
        public boolean isIsMan() {
            return IsMan;
        }

        public void setIsMan(boolean IsMan) {
            this.IsMan = IsMan;
        }

        /**
         * Returns the age as the stored string, possibly empty or null. Converting it to a number
         * is up to the caller.
         */
        public String getAge() {
            return Age;
        }

        public void setAge(String Age) {
            this.Age = Age;
        }

        public String getHouseAddress() {
            return HouseAddress;
        }

        public void setHouseAddress(String HouseAddress) {
            this.HouseAddress = HouseAddress;
        }

        public String getWorkAddress() {
            return WorkAddress;
        }

        public void setWorkAddress(String WorkAddress) {
            this.WorkAddress = WorkAddress;
        }

        /**
         * Returns the nested record by reference; it may be null if never set or if a null was
         * parceled.
         */
        public AcceptBean getAccept() {
            return Accept;
        }

        public void setAccept(AcceptBean Accept) {
            this.Accept = Accept;
        }

        public FinancerBean getFinancer() {
            return Financer;
        }

        public void setFinancer(FinancerBean Financer) {
            this.Financer = Financer;
        }

        public String getCustomer() {
            return Customer;
        }

        public void setCustomer(String Customer) {
            this.Customer = Customer;
        }

        public String getStatus() {
            return Status;
        }

        public void setStatus(String Status) {
            this.Status = Status;
        }

        public String getAmount() {
            return Amount;
        }

        public void setAmount(String Amount) {
            this.Amount = Amount;
        }

        public String getYears() {
            return Years;
        }

        public void setYears(String Years) {
            this.Years = Years;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getCity() {
            return City;
        }

        public void setCity(String City) {
            this.City = City;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public boolean isIsLock() {
            return IsLock;
        }

        public void setIsLock(boolean IsLock) {
            this.IsLock = IsLock;
        }

        /**
         * Returns text, unlike the root's getVerifyBy, which returns a VerifyByBean.
         */
        public String getVerifyBy() {
            return VerifyBy;
        }

        public void setVerifyBy(String VerifyBy) {
            this.VerifyBy = VerifyBy;
        }

        public String getVerifyTime() {
            return VerifyTime;
        }

        public void setVerifyTime(String VerifyTime) {
            this.VerifyTime = VerifyTime;
        }

        public String getVerifyRemark() {
            return VerifyRemark;
        }

        public void setVerifyRemark(String VerifyRemark) {
            this.VerifyRemark = VerifyRemark;
        }

        public String getSecondVerifyBy() {
            return SecondVerifyBy;
        }

        public void setSecondVerifyBy(String SecondVerifyBy) {
            this.SecondVerifyBy = SecondVerifyBy;
        }

        public String getSecondVerifyTime() {
            return SecondVerifyTime;
        }

        public void setSecondVerifyTime(String SecondVerifyTime) {
            this.SecondVerifyTime = SecondVerifyTime;
        }

        public String getSecondVerifyRemark() {
            return SecondVerifyRemark;
        }

        public void setSecondVerifyRemark(String SecondVerifyRemark) {
            this.SecondVerifyRemark = SecondVerifyRemark;
        }

        public String getSecondVerifyFiles() {
            return SecondVerifyFiles;
        }

        public void setSecondVerifyFiles(String SecondVerifyFiles) {
            this.SecondVerifyFiles = SecondVerifyFiles;
        }

        public String getOrigin() {
            return Origin;
        }

        public void setOrigin(String Origin) {
            this.Origin = Origin;
        }

        public String getOriginAgentName() {
            return OriginAgentName;
        }

        public void setOriginAgentName(String OriginAgentName) {
            this.OriginAgentName = OriginAgentName;
        }

        public String getOriginAgentPhone() {
            return OriginAgentPhone;
        }

        public void setOriginAgentPhone(String OriginAgentPhone) {
            this.OriginAgentPhone = OriginAgentPhone;
        }

        /**
         * Returns the stored list itself, so edits by the caller change this snapshot.
         */
        public List<String> getFiles() {
            return Files;
        }

        public void setFiles(List<String> Files) {
            this.Files = Files;
        }

        /**
         * Acceptance record: the agent object plus acceptance time and coordinate strings. The
         * parcel layout is agent first, then time, then coordinate, and the protected constructor
         * reads them back in that same order.
         */
        public static class AcceptBean implements Parcelable {
            /**
             * Agent : {"Id":1,"Name":"","IsMan":true,"Phone":"","Picture":"","Store":{"Id":1,"Code":"","Name":""},"Operator":"","Company":""}
             * AcceptTime :
             * Coordinate :
             */

            private AgentBean Agent;
            /**
             * Acceptance time as text; no parsing happens here.
             */
            private String AcceptTime;
            /**
             * Coordinate kept as one string; this class does not split it into parts or check its
             * format.
             */
            private String Coordinate;

            public AgentBean getAgent() {
                return Agent;
            }

            public void setAgent(AgentBean Agent) {
                this.Agent = Agent;
            }

            public String getAcceptTime() {
                return AcceptTime;
            }

            public void setAcceptTime(String AcceptTime) {
                this.AcceptTime = AcceptTime;
            }

            public String getCoordinate() {
                return Coordinate;
            }

            public void setCoordinate(String Coordinate) {
                this.Coordinate = Coordinate;
            }


            /**
             * Returns 0 because none of the written fields is a file descriptor. Android reads
             * this bitmask to decide whether special handling is needed.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The agent goes first. writeParcelable records the class name before the fields,
                // so the reader can locate AgentBean's CREATOR, and a null agent is written as a
                // marker.
                dest.writeParcelable(this.Agent, flags);
                dest.writeString(this.AcceptTime);
                dest.writeString(this.Coordinate);
            }

            /**
             * No-argument constructor that leaves every reference field null. It is the public way
             * to create an instance in code, since the Parcel constructor is protected.
             */
            public AcceptBean() {
            }

            /**
             * Reads the fields in the exact order writeToParcel wrote them. A mismatch would shift
             * every later read and rebuild the object with wrong values or fail partway.
             */
            protected AcceptBean(Parcel in) {
                // AgentBean's class loader is passed so readParcelable can resolve the class name
                // that writeParcelable recorded.
                this.Agent = in.readParcelable(AgentBean.class.getClassLoader());
                this.AcceptTime = in.readString();
                this.Coordinate = in.readString();
            }

            /**
             * Android finds this static field by its name CREATOR when rebuilding instances.
             * createFromParcel hands off to the protected constructor.
             */
            public static final Parcelable.Creator<AcceptBean> CREATOR = new Parcelable.Creator<AcceptBean>() {
                @Override
                public AcceptBean createFromParcel(Parcel source) {
                    return new AcceptBean(source);
                }

                @Override
                public AcceptBean[] newArray(int size) {
                    // Returns an array of the requested length with every slot null, for the
                    // framework to fill.
                    return new AcceptBean[size];
                }
            };

            /**
             * Agent who accepted the order: id, name, gender flag, phone, picture, a nested store,
             * operator and company. Its parcel layout writes the store as a nested Parcelable
             * between picture and operator.
             */
            public static class AgentBean implements Parcelable {
                /**
                 * Id : 1
                 * Name :
                 * IsMan : true
                 * Phone :
                 * Picture :
                 * Store : {"Id":1,"Code":"","Name":""}
                 * Operator :
                 * Company :
                 */

                private int Id;
                private String Name;
                /**
                 * Gender flag, parceled third, right after the name.
                 */
                private boolean IsMan;
                private String Phone;
                private String Picture;
                /**
                 * Store of the agent, nested one level deeper and parceled with writeParcelable so
                 * it may be null.
                 */
                private StoreBean Store;
                private String Operator;
                private String Company;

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

                public StoreBean getStore() {
                    return Store;
                }

                public void setStore(StoreBean Store) {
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


                /**
                 * Returns 0 since no file descriptors are written.
                 */
                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // Layout is id, name, gender byte, phone, picture, store, operator, company.
                    // The constructor below must read the same sequence.
                    dest.writeInt(this.Id);
                    dest.writeString(this.Name);
                    // One byte holds the boolean: 1 for true, 0 for false. The reader turns any
                    // non-zero byte into true.
                    dest.writeByte(this.IsMan ? (byte) 1 : (byte) 0);
                    dest.writeString(this.Phone);
                    dest.writeString(this.Picture);
                    // The store is written with its class name first so StoreBean's CREATOR can
                    // rebuild it.
                    dest.writeParcelable(this.Store, flags);
                    dest.writeString(this.Operator);
                    dest.writeString(this.Company);
                }

                /**
                 * No-argument constructor for building an agent in code; all reference fields
                 * start null and Id starts at 0.
                 */
                public AgentBean() {
                }

                /**
                 * Mirrors writeToParcel step by step. For example, writing Id 7, name "A" and true
                 * gives int 7, string "A", byte 1, which these first three reads turn back into 7,
                 * "A" and true.
                 */
                protected AgentBean(Parcel in) {
                    this.Id = in.readInt();
                    this.Name = in.readString();
                    // Any non-zero byte becomes true, so the 1 written above reads back as true
                    // and 0 as false.
                    this.IsMan = in.readByte() != 0;
                    this.Phone = in.readString();
                    this.Picture = in.readString();
                    // StoreBean's class loader lets readParcelable resolve the recorded class
                    // name.
                    this.Store = in.readParcelable(StoreBean.class.getClassLoader());
                    this.Operator = in.readString();
                    this.Company = in.readString();
                }

                /**
                 * Static factory that Android finds by the name CREATOR and uses to rebuild agents
                 * and to size AgentBean arrays.
                 */
                public static final Parcelable.Creator<AgentBean> CREATOR = new Parcelable.Creator<AgentBean>() {
                    @Override
                    public AgentBean createFromParcel(Parcel source) {
                        return new AgentBean(source);
                    }

                    @Override
                    public AgentBean[] newArray(int size) {
                        return new AgentBean[size];
                    }
                };

                /**
                 * Store the agent belongs to: numeric id, code and name, parceled as one int
                 * followed by two strings.
                 */
                public static class StoreBean implements Parcelable {
                    /**
                     * Id : 1
                     * Code :
                     * Name :
                     */

                    private int Id;
                    private String Code;
                    private String Name;

                    public int getId() {
                        return Id;
                    }

                    public void setId(int Id) {
                        this.Id = Id;
                    }

                    public String getCode() {
                        return Code;
                    }

                    public void setCode(String Code) {
                        this.Code = Code;
                    }

                    public String getName() {
                        return Name;
                    }

                    public void setName(String Name) {
                        this.Name = Name;
                    }


                    /**
                     * Returns 0 since no file descriptors are written.
                     */
                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        // Order is id, code, name, and the constructor below reads it back in that
                        // order.
                        dest.writeInt(this.Id);
                        dest.writeString(this.Code);
                        dest.writeString(this.Name);
                    }

                    /**
                     * No-argument constructor; Id starts at 0 and code and name start null.
                     */
                    public StoreBean() {
                    }

                    /**
                     * Reads back the int and then the two strings, in write order.
                     */
                    protected StoreBean(Parcel in) {
                        this.Id = in.readInt();
                        this.Code = in.readString();
                        this.Name = in.readString();
                    }

                    /**
                     * Rebuilds stores for readParcelable calls that name StoreBean.
                     */
                    public static final Parcelable.Creator<StoreBean> CREATOR = new Parcelable.Creator<StoreBean>() {
                        @Override
                        public StoreBean createFromParcel(Parcel source) {
                            return new StoreBean(source);
                        }

                        @Override
                        public StoreBean[] newArray(int size) {
                            return new StoreBean[size];
                        }
                    };
                }
            }
        }

        /**
         * Financer assigned to the order: id, full name, phone, picture, gender flag and post. Its
         * fields and parcel layout match VerifyByBean and FinancerBeanX one for one, but it is a
         * separate class, so a parcel written by one is rebuilt by the CREATOR of the class
         * recorded in that parcel.
         */
        public static class FinancerBean implements Parcelable {
            /**
             * Id : 1
             * FullName :
             * Phone :
             * Picture :
             * IsMan : true
             * Post :
             */

            private int Id;
            private String FullName;
            private String Phone;
            private String Picture;
            private boolean IsMan;
            private String Post;

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public String getFullName() {
                return FullName;
            }

            public void setFullName(String FullName) {
                this.FullName = FullName;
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

            public boolean isIsMan() {
                return IsMan;
            }

            public void setIsMan(boolean IsMan) {
                this.IsMan = IsMan;
            }

            public String getPost() {
                return Post;
            }

            public void setPost(String Post) {
                this.Post = Post;
            }



            /**
             * Returns 0 since no file descriptors are written.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Layout is id, full name, phone, picture, gender byte, post.
                dest.writeInt(this.Id);
                dest.writeString(this.FullName);
                dest.writeString(this.Phone);
                dest.writeString(this.Picture);
                // The gender byte comes fifth here, after picture, while AgentBean writes it
                // third. Each reader follows its own writer, so the two layouts must not be
                // swapped.
                dest.writeByte(this.IsMan ? (byte) 1 : (byte) 0);
                dest.writeString(this.Post);
            }

            /**
             * No-argument constructor; all fields start at their defaults.
             */
            public FinancerBean() {
            }

            /**
             * Reads id, full name, phone, picture, gender byte and post, matching the write order
             * above.
             */
            protected FinancerBean(Parcel in) {
                this.Id = in.readInt();
                this.FullName = in.readString();
                this.Phone = in.readString();
                this.Picture = in.readString();
                this.IsMan = in.readByte() != 0;
                this.Post = in.readString();
            }

            /**
             * Rebuilds financers from a parcel and creates FinancerBean arrays.
             */
            public static final Parcelable.Creator<FinancerBean> CREATOR = new Parcelable.Creator<FinancerBean>() {
                @Override
                public FinancerBean createFromParcel(Parcel source) {
                    return new FinancerBean(source);
                }

                @Override
                public FinancerBean[] newArray(int size) {
                    return new FinancerBean[size];
                }
            };
        }
        /**
         * Returns 0; none of the written fields, nested ones included, carries a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes all thirty-one fields in declaration order: ints and strings directly, the two
         * booleans as bytes, the two nested records through writeParcelable, and Files last as a
         * string list.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.ProductId);
            dest.writeString(this.ProductName);
            dest.writeString(this.ProductPhoto);
            dest.writeString(this.LoanType);
            dest.writeString(this.Name);
            dest.writeString(this.Phone);
            dest.writeByte(this.IsMan ? (byte) 1 : (byte) 0);
            // Age goes out as a string. ItemsBean writes its Age with writeInt at the same
            // position, so the two layouts differ here.
            dest.writeString(this.Age);
            dest.writeString(this.HouseAddress);
            dest.writeString(this.WorkAddress);
            // Nested records are written with their class name first, so either may be null, and
            // the reader needs the matching class loader.
            dest.writeParcelable(this.Accept, flags);
            dest.writeParcelable(this.Financer, flags);
            dest.writeString(this.Customer);
            dest.writeString(this.Status);
            dest.writeString(this.Amount);
            dest.writeString(this.Years);
            dest.writeString(this.CreateTime);
            dest.writeString(this.City);
            dest.writeString(this.Remark);
            // Second boolean of this class, written the same way as IsMan.
            dest.writeByte(this.IsLock ? (byte) 1 : (byte) 0);
            dest.writeString(this.VerifyBy);
            dest.writeString(this.VerifyTime);
            dest.writeString(this.VerifyRemark);
            dest.writeString(this.SecondVerifyBy);
            dest.writeString(this.SecondVerifyTime);
            dest.writeString(this.SecondVerifyRemark);
            dest.writeString(this.SecondVerifyFiles);
            dest.writeString(this.Origin);
            dest.writeString(this.OriginAgentName);
            dest.writeString(this.OriginAgentPhone);
            // Files comes last. A new field has to be added at the same position both here and in
            // the constructor below.
            dest.writeStringList(this.Files);
        }

        /**
         * No-argument constructor; every reference field starts null, both flags false, ProductId
         * 0.
         */
        public CurrentBean() {
        }

        /**
         * Reads the thirty-one fields in the same order writeToParcel wrote them. A skipped or
         * reordered read would shift every value that follows.
         */
        protected CurrentBean(Parcel in) {
            this.ProductId = in.readInt();
            this.ProductName = in.readString();
            this.ProductPhoto = in.readString();
            this.LoanType = in.readString();
            this.Name = in.readString();
            this.Phone = in.readString();
            // A non-zero byte becomes true.
            this.IsMan = in.readByte() != 0;
            this.Age = in.readString();
            this.HouseAddress = in.readString();
            this.WorkAddress = in.readString();
            // Each nested record is read with its own class loader so the class name stored by
            // writeParcelable resolves.
            this.Accept = in.readParcelable(AcceptBean.class.getClassLoader());
            this.Financer = in.readParcelable(FinancerBean.class.getClassLoader());
            this.Customer = in.readString();
            this.Status = in.readString();
            this.Amount = in.readString();
            this.Years = in.readString();
            this.CreateTime = in.readString();
            this.City = in.readString();
            this.Remark = in.readString();
            // Lock flag read back from its byte, at the same position it was written.
            this.IsLock = in.readByte() != 0;
            this.VerifyBy = in.readString();
            this.VerifyTime = in.readString();
            this.VerifyRemark = in.readString();
            this.SecondVerifyBy = in.readString();
            this.SecondVerifyTime = in.readString();
            this.SecondVerifyRemark = in.readString();
            this.SecondVerifyFiles = in.readString();
            this.Origin = in.readString();
            this.OriginAgentName = in.readString();
            this.OriginAgentPhone = in.readString();
            // createStringArrayList returns null when a null list was written, and otherwise a new
            // ArrayList of the strings.
            this.Files = in.createStringArrayList();
        }

        /**
         * Rebuilds CurrentBean for the root's readParcelable call and creates CurrentBean arrays.
         */
        public static final Parcelable.Creator<CurrentBean> CREATOR = new Parcelable.Creator<CurrentBean>() {
            @Override
            public CurrentBean createFromParcel(Parcel source) {
                return new CurrentBean(source);
            }

            @Override
            public CurrentBean[] newArray(int size) {
                return new CurrentBean[size];
            }
        };
    }

    /**
     * Verifier of the order at root level: id, full name, phone, picture, gender flag and post. It
     * has the same layout as FinancerBean, with the gender byte fifth.
     */
    public static class VerifyByBean implements Parcelable {
        /**
         * Id : 1
         * FullName :
         * Phone :
         * Picture :
         * IsMan : true
         * Post :
         */

        private int Id;
        private String FullName;
        private String Phone;
        private String Picture;
        private boolean IsMan;
        private String Post;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getFullName() {
            return FullName;
        }

        public void setFullName(String FullName) {
            this.FullName = FullName;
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

        public boolean isIsMan() {
            return IsMan;
        }

        public void setIsMan(boolean IsMan) {
            this.IsMan = IsMan;
        }

        public String getPost() {
            return Post;
        }

        public void setPost(String Post) {
            this.Post = Post;
        }



        /**
         * Returns 0 since no file descriptors are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Layout is id, full name, phone, picture, gender byte, post.
            dest.writeInt(this.Id);
            dest.writeString(this.FullName);
            dest.writeString(this.Phone);
            dest.writeString(this.Picture);
            dest.writeByte(this.IsMan ? (byte) 1 : (byte) 0);
            dest.writeString(this.Post);
        }

        /**
         * No-argument constructor; fields start at their defaults.
         */
        public VerifyByBean() {
        }

        /**
         * Reads back in write order; the gender byte is fifth, after picture.
         */
        protected VerifyByBean(Parcel in) {
            this.Id = in.readInt();
            this.FullName = in.readString();
            this.Phone = in.readString();
            this.Picture = in.readString();
            this.IsMan = in.readByte() != 0;
            this.Post = in.readString();
        }

        /**
         * Rebuilds verifiers for the root's readParcelable call.
         */
        public static final Parcelable.Creator<VerifyByBean> CREATOR = new Parcelable.Creator<VerifyByBean>() {
            @Override
            public VerifyByBean createFromParcel(Parcel source) {
                return new VerifyByBean(source);
            }

            @Override
            public VerifyByBean[] newArray(int size) {
                return new VerifyByBean[size];
            }
        };
    }

    /**
     * One entry in the order's item list. It has the same fields as CurrentBean except that Age is
     * an int and the nested accept and financer records use the X-suffixed classes; it does not
     * extend BaseObservable. Entries reach the parcel through the root's writeList, which records
     * each entry's type so readList can rebuild it with this class's CREATOR.
     */
    public static class ItemsBean implements Parcelable {
        /**
         * ProductId : 1
         * ProductName :
         * ProductPhoto :
         * LoanType :
         * Name :
         * Phone :
         * IsMan : true
         * Age : 1
         * HouseAddress :
         * WorkAddress :
         * Accept : {"Agent":{"Id":1,"Name":"","IsMan":true,"Phone":"","Picture":"","Store":{"Id":1,"Code":"","Name":""},"Operator":"","Company":""},"AcceptTime":"","Coordinate":""}
         * Financer : {"Id":1,"FullName":"","Phone":"","Picture":"","IsMan":true,"Post":""}
         * Customer :
         * Status :
         * Amount :
         * Years :
         * CreateTime :
         * City :
         * Remark :
         * IsLock : true
         * VerifyBy :
         * VerifyTime :
         * VerifyRemark :
         * SecondVerifyBy :
         * SecondVerifyTime :
         * SecondVerifyRemark :
         * SecondVerifyFiles :
         * Origin :
         * OriginAgentName :
         * OriginAgentPhone :
         * Files : []
         */

        private int ProductId;
        private String ProductName;
        private String ProductPhoto;
        private String LoanType;
        private String Name;
        private String Phone;
        private boolean IsMan;
        /**
         * Age is an int here, 0 when unset, matching the numeric sample value, while CurrentBean's
         * Age is a String.
         */
        private int Age;
        private String HouseAddress;
        private String WorkAddress;
        /**
         * The accept record uses AcceptBeanX. It has the same layout as AcceptBean, but the class
         * name written into the parcel differs.
         */
        private AcceptBeanX Accept;
        /**
         * The financer uses FinancerBeanX, which has the same layout as FinancerBean.
         */
        private FinancerBeanX Financer;
        private String Customer;
        private String Status;
        private String Amount;
        private String Years;
        private String CreateTime;
        private String City;
        private String Remark;
        /**
         * Per-item lock flag, stored and parceled independently of the root and snapshot flags.
         */
        private boolean IsLock;
        /**
         * Plain text, as in CurrentBean.
         */
        private String VerifyBy;
        private String VerifyTime;
        private String VerifyRemark;
        private String SecondVerifyBy;
        private String SecondVerifyTime;
        private String SecondVerifyRemark;
        private String SecondVerifyFiles;
        private String Origin;
        private String OriginAgentName;
        private String OriginAgentPhone;
        private List<String> Files;

        public int getProductId() {
            return ProductId;
        }

        public void setProductId(int ProductId) {
            this.ProductId = ProductId;
        }

        public String getProductName() {
            return ProductName;
        }

        public void setProductName(String ProductName) {
            this.ProductName = ProductName;
        }

        public String getProductPhoto() {
            return ProductPhoto;
        }

        public void setProductPhoto(String ProductPhoto) {
            this.ProductPhoto = ProductPhoto;
        }

        public String getLoanType() {
            return LoanType;
        }

        public void setLoanType(String LoanType) {
            this.LoanType = LoanType;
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

        public boolean isIsMan() {
            return IsMan;
        }

        public void setIsMan(boolean IsMan) {
            this.IsMan = IsMan;
        }

        /**
         * Returns the numeric age; 0 can mean either unset or a real zero.
         */
        public int getAge() {
            return Age;
        }

        public void setAge(int Age) {
            this.Age = Age;
        }

        public String getHouseAddress() {
            return HouseAddress;
        }

        public void setHouseAddress(String HouseAddress) {
            this.HouseAddress = HouseAddress;
        }

        public String getWorkAddress() {
            return WorkAddress;
        }

        public void setWorkAddress(String WorkAddress) {
            this.WorkAddress = WorkAddress;
        }

        /**
         * Returns the nested record by reference; it may be null.
         */
        public AcceptBeanX getAccept() {
            return Accept;
        }

        public void setAccept(AcceptBeanX Accept) {
            this.Accept = Accept;
        }

        public FinancerBeanX getFinancer() {
            return Financer;
        }

        public void setFinancer(FinancerBeanX Financer) {
            this.Financer = Financer;
        }

        public String getCustomer() {
            return Customer;
        }

        public void setCustomer(String Customer) {
            this.Customer = Customer;
        }

        public String getStatus() {
            return Status;
        }

        public void setStatus(String Status) {
            this.Status = Status;
        }

        public String getAmount() {
            return Amount;
        }

        public void setAmount(String Amount) {
            this.Amount = Amount;
        }

        public String getYears() {
            return Years;
        }

        public void setYears(String Years) {
            this.Years = Years;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getCity() {
            return City;
        }

        public void setCity(String City) {
            this.City = City;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        /**
         * Named after the IsLock field, in the same way as the other boolean getters.
         */
        public boolean isIsLock() {
            return IsLock;
        }

        public void setIsLock(boolean IsLock) {
            this.IsLock = IsLock;
        }

        public String getVerifyBy() {
            return VerifyBy;
        }

        public void setVerifyBy(String VerifyBy) {
            this.VerifyBy = VerifyBy;
        }

        public String getVerifyTime() {
            return VerifyTime;
        }

        public void setVerifyTime(String VerifyTime) {
            this.VerifyTime = VerifyTime;
        }

        public String getVerifyRemark() {
            return VerifyRemark;
        }

        public void setVerifyRemark(String VerifyRemark) {
            this.VerifyRemark = VerifyRemark;
        }

        public String getSecondVerifyBy() {
            return SecondVerifyBy;
        }

        public void setSecondVerifyBy(String SecondVerifyBy) {
            this.SecondVerifyBy = SecondVerifyBy;
        }

        public String getSecondVerifyTime() {
            return SecondVerifyTime;
        }

        public void setSecondVerifyTime(String SecondVerifyTime) {
            this.SecondVerifyTime = SecondVerifyTime;
        }

        public String getSecondVerifyRemark() {
            return SecondVerifyRemark;
        }

        public void setSecondVerifyRemark(String SecondVerifyRemark) {
            this.SecondVerifyRemark = SecondVerifyRemark;
        }

        public String getSecondVerifyFiles() {
            return SecondVerifyFiles;
        }

        public void setSecondVerifyFiles(String SecondVerifyFiles) {
            this.SecondVerifyFiles = SecondVerifyFiles;
        }

        public String getOrigin() {
            return Origin;
        }

        public void setOrigin(String Origin) {
            this.Origin = Origin;
        }

        public String getOriginAgentName() {
            return OriginAgentName;
        }

        public void setOriginAgentName(String OriginAgentName) {
            this.OriginAgentName = OriginAgentName;
        }

        public String getOriginAgentPhone() {
            return OriginAgentPhone;
        }

        public void setOriginAgentPhone(String OriginAgentPhone) {
            this.OriginAgentPhone = OriginAgentPhone;
        }

        /**
         * Returns the stored list itself, so edits by the caller change this item.
         */
        public List<String> getFiles() {
            return Files;
        }

        public void setFiles(List<String> Files) {
            this.Files = Files;
        }

        /**
         * Acceptance record for an item: the agent plus time and coordinate strings. It is
         * parceled agent first, then time, then coordinate, the same as AcceptBean.
         */
        public static class AcceptBeanX implements Parcelable {
            /**
             * Agent : {"Id":1,"Name":"","IsMan":true,"Phone":"","Picture":"","Store":{"Id":1,"Code":"","Name":""},"Operator":"","Company":""}
             * AcceptTime :
             * Coordinate :
             */

            private AgentBeanX Agent;
            private String AcceptTime;
            private String Coordinate;

            public AgentBeanX getAgent() {
                return Agent;
            }

            public void setAgent(AgentBeanX Agent) {
                this.Agent = Agent;
            }

            public String getAcceptTime() {
                return AcceptTime;
            }

            public void setAcceptTime(String AcceptTime) {
                this.AcceptTime = AcceptTime;
            }

            public String getCoordinate() {
                return Coordinate;
            }

            public void setCoordinate(String Coordinate) {
                this.Coordinate = Coordinate;
            }

            /**
             * Agent for an item's acceptance. It has the same fields and parcel layout as
             * AgentBean, with its store held as StoreBeanX.
             */
            public static class AgentBeanX implements Parcelable {
                /**
                 * Id : 1
                 * Name :
                 * IsMan : true
                 * Phone :
                 * Picture :
                 * Store : {"Id":1,"Code":"","Name":""}
                 * Operator :
                 * Company :
                 */

                private int Id;
                private String Name;
                private boolean IsMan;
                private String Phone;
                private String Picture;
                /**
                 * Nested store, parceled through writeParcelable so it may be null.
                 */
                private StoreBeanX Store;
                private String Operator;
                private String Company;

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

                public StoreBeanX getStore() {
                    return Store;
                }

                public void setStore(StoreBeanX Store) {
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


                /**
                 * Returns 0 since no file descriptors are written.
                 */
                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Layout is id, name, gender byte, phone, picture, store, operator, company, the
                 * same as AgentBean.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeInt(this.Id);
                    dest.writeString(this.Name);
                    // Gender byte third, as in AgentBean.
                    dest.writeByte(this.IsMan ? (byte) 1 : (byte) 0);
                    dest.writeString(this.Phone);
                    dest.writeString(this.Picture);
                    dest.writeParcelable(this.Store, flags);
                    dest.writeString(this.Operator);
                    dest.writeString(this.Company);
                }

                /**
                 * No-argument constructor; fields start at their defaults.
                 */
                public AgentBeanX() {
                }

                /**
                 * Reads in write order. The store is resolved through StoreBeanX's class loader.
                 */
                protected AgentBeanX(Parcel in) {
                    this.Id = in.readInt();
                    this.Name = in.readString();
                    this.IsMan = in.readByte() != 0;
                    this.Phone = in.readString();
                    this.Picture = in.readString();
                    this.Store = in.readParcelable(StoreBeanX.class.getClassLoader());
                    this.Operator = in.readString();
                    this.Company = in.readString();
                }

                /**
                 * Rebuilds AgentBeanX from a parcel and creates AgentBeanX arrays.
                 */
                public static final Parcelable.Creator<AgentBeanX> CREATOR = new Parcelable.Creator<AgentBeanX>() {
                    @Override
                    public AgentBeanX createFromParcel(Parcel source) {
                        return new AgentBeanX(source);
                    }

                    @Override
                    public AgentBeanX[] newArray(int size) {
                        return new AgentBeanX[size];
                    }
                };

                /**
                 * Store for an item's agent: id, code, name, parceled as one int and then two
                 * strings.
                 */
                public static class StoreBeanX implements Parcelable {
                    /**
                     * Id : 1
                     * Code :
                     * Name :
                     */

                    private int Id;
                    private String Code;
                    private String Name;

                    public int getId() {
                        return Id;
                    }

                    public void setId(int Id) {
                        this.Id = Id;
                    }

                    public String getCode() {
                        return Code;
                    }

                    public void setCode(String Code) {
                        this.Code = Code;
                    }

                    public String getName() {
                        return Name;
                    }

                    public void setName(String Name) {
                        this.Name = Name;
                    }


                    /**
                     * Returns 0 since no file descriptors are written.
                     */
                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        // Order is id, code, name.
                        dest.writeInt(this.Id);
                        dest.writeString(this.Code);
                        dest.writeString(this.Name);
                    }

                    public StoreBeanX() {
                    }

                    /**
                     * Reads in the same order the fields were written.
                     */
                    protected StoreBeanX(Parcel in) {
                        this.Id = in.readInt();
                        this.Code = in.readString();
                        this.Name = in.readString();
                    }

                    /**
                     * Rebuilds StoreBeanX for readParcelable calls that name it.
                     */
                    public static final Parcelable.Creator<StoreBeanX> CREATOR = new Parcelable.Creator<StoreBeanX>() {
                        @Override
                        public StoreBeanX createFromParcel(Parcel source) {
                            return new StoreBeanX(source);
                        }

                        @Override
                        public StoreBeanX[] newArray(int size) {
                            return new StoreBeanX[size];
                        }
                    };
                }
            }

            /**
             * Returns 0 since no file descriptors are written.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * The agent goes first with its class name, then the two strings.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeParcelable(this.Agent, flags);
                dest.writeString(this.AcceptTime);
                dest.writeString(this.Coordinate);
            }

            /**
             * No-argument constructor; all fields start null.
             */
            public AcceptBeanX() {
            }

            /**
             * Reads the agent and then the two strings, in write order.
             */
            protected AcceptBeanX(Parcel in) {
                this.Agent = in.readParcelable(AgentBeanX.class.getClassLoader());
                this.AcceptTime = in.readString();
                this.Coordinate = in.readString();
            }

            /**
             * Rebuilds AcceptBeanX for the item's readParcelable call.
             */
            public static final Parcelable.Creator<AcceptBeanX> CREATOR = new Parcelable.Creator<AcceptBeanX>() {
                @Override
                public AcceptBeanX createFromParcel(Parcel source) {
                    return new AcceptBeanX(source);
                }

                @Override
                public AcceptBeanX[] newArray(int size) {
                    return new AcceptBeanX[size];
                }
            };
        }

        /**
         * Financer for an item: the same fields and parcel layout as FinancerBean, with the gender
         * byte fifth.
         */
        public static class FinancerBeanX implements Parcelable {
            /**
             * Id : 1
             * FullName :
             * Phone :
             * Picture :
             * IsMan : true
             * Post :
             */

            private int Id;
            private String FullName;
            private String Phone;
            private String Picture;
            private boolean IsMan;
            private String Post;

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public String getFullName() {
                return FullName;
            }

            public void setFullName(String FullName) {
                this.FullName = FullName;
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

            public boolean isIsMan() {
                return IsMan;
            }

            public void setIsMan(boolean IsMan) {
                this.IsMan = IsMan;
            }

            public String getPost() {
                return Post;
            }

            public void setPost(String Post) {
                this.Post = Post;
            }

            /**
             * Returns 0 since no file descriptors are written.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Layout is id, full name, phone, picture, gender byte, post.
                dest.writeInt(this.Id);
                dest.writeString(this.FullName);
                dest.writeString(this.Phone);
                dest.writeString(this.Picture);
                dest.writeByte(this.IsMan ? (byte) 1 : (byte) 0);
                dest.writeString(this.Post);
            }

            /**
             * No-argument constructor; fields start at their defaults.
             */
            public FinancerBeanX() {
            }

            /**
             * Reads in write order; the gender byte is fifth.
             */
            protected FinancerBeanX(Parcel in) {
                this.Id = in.readInt();
                this.FullName = in.readString();
                this.Phone = in.readString();
                this.Picture = in.readString();
                this.IsMan = in.readByte() != 0;
                this.Post = in.readString();
            }

            /**
             * Rebuilds FinancerBeanX from a parcel and creates FinancerBeanX arrays.
             */
            public static final Parcelable.Creator<FinancerBeanX> CREATOR = new Parcelable.Creator<FinancerBeanX>() {
                @Override
                public FinancerBeanX createFromParcel(Parcel source) {
                    return new FinancerBeanX(source);
                }

                @Override
                public FinancerBeanX[] newArray(int size) {
                    return new FinancerBeanX[size];
                }
            };
        }

        /**
         * Returns 0 since no file descriptors are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the thirty-one fields in declaration order, the same as CurrentBean except for
         * the int Age.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.ProductId);
            dest.writeString(this.ProductName);
            dest.writeString(this.ProductPhoto);
            dest.writeString(this.LoanType);
            dest.writeString(this.Name);
            dest.writeString(this.Phone);
            dest.writeByte(this.IsMan ? (byte) 1 : (byte) 0);
            // Age is written as an int, where CurrentBean writes a string, so the two byte layouts
            // are not interchangeable.
            dest.writeInt(this.Age);
            dest.writeString(this.HouseAddress);
            dest.writeString(this.WorkAddress);
            // The nested X-suffixed records are written with their class names, so the reader
            // resolves AcceptBeanX and FinancerBeanX.
            dest.writeParcelable(this.Accept, flags);
            dest.writeParcelable(this.Financer, flags);
            dest.writeString(this.Customer);
            dest.writeString(this.Status);
            dest.writeString(this.Amount);
            dest.writeString(this.Years);
            dest.writeString(this.CreateTime);
            dest.writeString(this.City);
            dest.writeString(this.Remark);
            dest.writeByte(this.IsLock ? (byte) 1 : (byte) 0);
            dest.writeString(this.VerifyBy);
            dest.writeString(this.VerifyTime);
            dest.writeString(this.VerifyRemark);
            dest.writeString(this.SecondVerifyBy);
            dest.writeString(this.SecondVerifyTime);
            dest.writeString(this.SecondVerifyRemark);
            dest.writeString(this.SecondVerifyFiles);
            dest.writeString(this.Origin);
            dest.writeString(this.OriginAgentName);
            dest.writeString(this.OriginAgentPhone);
            // Files last, read back with createStringArrayList.
            dest.writeStringList(this.Files);
        }

        /**
         * No-argument constructor; Age and ProductId start at 0, flags false, references null.
         */
        public ItemsBean() {
        }

        /**
         * Reads the thirty-one fields in write order. Reading Age with readString here would break
         * every value after it.
         */
        protected ItemsBean(Parcel in) {
            this.ProductId = in.readInt();
            this.ProductName = in.readString();
            this.ProductPhoto = in.readString();
            this.LoanType = in.readString();
            this.Name = in.readString();
            this.Phone = in.readString();
            this.IsMan = in.readByte() != 0;
            // Int read to match writeInt above.
            this.Age = in.readInt();
            this.HouseAddress = in.readString();
            this.WorkAddress = in.readString();
            // Each nested record uses its own class loader.
            this.Accept = in.readParcelable(AcceptBeanX.class.getClassLoader());
            this.Financer = in.readParcelable(FinancerBeanX.class.getClassLoader());
            this.Customer = in.readString();
            this.Status = in.readString();
            this.Amount = in.readString();
            this.Years = in.readString();
            this.CreateTime = in.readString();
            this.City = in.readString();
            this.Remark = in.readString();
            this.IsLock = in.readByte() != 0;
            this.VerifyBy = in.readString();
            this.VerifyTime = in.readString();
            this.VerifyRemark = in.readString();
            this.SecondVerifyBy = in.readString();
            this.SecondVerifyTime = in.readString();
            this.SecondVerifyRemark = in.readString();
            this.SecondVerifyFiles = in.readString();
            this.Origin = in.readString();
            this.OriginAgentName = in.readString();
            this.OriginAgentPhone = in.readString();
            // Null stays null; otherwise a new ArrayList of strings is returned.
            this.Files = in.createStringArrayList();
        }

        /**
         * Used when readList rebuilds each entry of the root's Items list.
         */
        public static final Parcelable.Creator<ItemsBean> CREATOR = new Parcelable.Creator<ItemsBean>() {
            @Override
            public ItemsBean createFromParcel(Parcel source) {
                return new ItemsBean(source);
            }

            @Override
            public ItemsBean[] newArray(int size) {
                return new ItemsBean[size];
            }
        };
    }

    /**
     * Returns 0; no field anywhere in the tree is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Root layout is id, current, status, lock byte, verifier, verify time, verify remark,
     * customer id, items, files. The protected constructor reads the same sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.Id);
        // The snapshot is written with its class name and nested contents, so its whole subtree
        // goes out here.
        dest.writeParcelable(this.Current, flags);
        dest.writeString(this.Status);
        // Lock flag as one byte: 1 for true, 0 for false.
        dest.writeByte(this.IsLock ? (byte) 1 : (byte) 0);
        // Verifier object written with its class name so VerifyByBean's CREATOR can rebuild it.
        dest.writeParcelable(this.VerifyBy, flags);
        dest.writeString(this.VerifyTime);
        dest.writeString(this.VerifyRemark);
        dest.writeInt(this.LoanCustomerId);
        // writeList writes the count and then each element through writeValue, which records its
        // type, so every ItemsBean carries its class name.
        dest.writeList(this.Items);
        // Files last, as a string list.
        dest.writeStringList(this.Files);
    }

    /**
     * No-argument constructor; Items and Files start null until set.
     */
    public LoanReportData() {
    }

    /**
     * Reads the root fields in write order; nested objects are rebuilt by their own CREATORs along
     * the way.
     */
    protected LoanReportData(Parcel in) {
        this.Id = in.readInt();
        // CurrentBean's class loader resolves the class name recorded for the snapshot.
        this.Current = in.readParcelable(CurrentBean.class.getClassLoader());
        this.Status = in.readString();
        // Any non-zero byte becomes true.
        this.IsLock = in.readByte() != 0;
        // Read at the fifth position, matching the write order.
        this.VerifyBy = in.readParcelable(VerifyByBean.class.getClassLoader());
        this.VerifyTime = in.readString();
        this.VerifyRemark = in.readString();
        this.LoanCustomerId = in.readInt();
        // readList adds into the list it is handed and does not create one, so the list must exist
        // before the next line runs.
        this.Items = new ArrayList<ItemsBean>();
        // ItemsBean's class loader lets each recorded entry resolve its class and CREATOR.
        in.readList(this.Items, ItemsBean.class.getClassLoader());
        // A null file list is read back as null, not as an empty list.
        this.Files = in.createStringArrayList();
    }

    /**
     * Entry point Android uses when this order record is read out of a Bundle or Intent as a
     * Parcelable.
     */
    public static final Parcelable.Creator<LoanReportData> CREATOR = new Parcelable.Creator<LoanReportData>() {
        @Override
        public LoanReportData createFromParcel(Parcel source) {
            // Hands off to the protected constructor, which rebuilds the full tree.
            return new LoanReportData(source);
        }

        @Override
        public LoanReportData[] newArray(int size) {
            // Returns an array of nulls of the requested length.
            return new LoanReportData[size];
        }
    };


}
