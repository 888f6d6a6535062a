/*
 * Models a loan report record as a tree of mutable beans: the top level carries an id, a status, a
 * lock flag, verification fields, one Current object and a list of Items. Current and each element
 * of Items hold the same field names, and each has its own chain of accept, agent and store
 * classes. Every accessor reads or writes a single field directly, with no validation, copying or
 * derived values, so whatever fills the tree decides which parts are null. Walking down, for
 * example from Current through Accept and Agent to Store, needs a null check at each step.
 */
package com.norvizo.models;

import java.util.List;

/**
 * Declares no constructor, so every field starts at its Java default until a setter writes it: an
 * empty object reports Id 0, IsLock false, and null for Current, VerifyBy and Items.
 */
public class LoanReportDetailsData {

	private int Id;
	/**
	 * A single nested object rather than a list; getCurrent returns null until setCurrent is
	 * called, so callers reading through it must check for null first.
	 */
	private CurrentBean Current;
	private String Status;
	/**
	 * Primitive boolean, so an unset lock reads as false and cannot be told apart from an explicit
	 * false.
	 */
	private boolean IsLock;
	/**
	 * Holds a structured VerifyByBean here, while CurrentBean and ItemsBean keep their own
	 * VerifyBy as a plain String; nothing in this class links the two.
	 */
	private VerifyByBean VerifyBy;
	private String VerifyTime;
	private String VerifyRemark;
	/**
	 * Typed with ItemsBean, not CurrentBean, even though both carry the same field names, so an
	 * element of this list cannot be assigned where a CurrentBean is expected, or the other way
	 * round.
	 */
	private List<ItemsBean> Items;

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
	 * The accessor is named isIsLock, so under JavaBeans naming rules the property is seen as
	 * isLock while the field itself is IsLock; mapping code that goes by accessor names would use
	 * that spelling.
	 */
	public boolean isIsLock() {
		return IsLock;
	}

	public void setIsLock(boolean IsLock) {
		this.IsLock = IsLock;
	}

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

	/**
	 * Returns the stored list itself, so changes made through the returned reference change this
	 * object's items; the result is null until setItems is called.
	 */
	public List<ItemsBean> getItems() {
		return Items;
	}

	/**
	 * Keeps the caller's list reference without copying, so the caller and this object share the
	 * same list afterwards; passing null makes getItems return null.
	 */
	public void setItems(List<ItemsBean> Items) {
		this.Items = Items;
	}

	/**
	 * Static nested class, so it can be created as new LoanReportDetailsData.CurrentBean() without
	 * an enclosing instance.
	 */
	public static class CurrentBean {

		private int ProductId;
		private String ProductName;
		private String ProductPhoto;
		private String LoanType;
		private String Name;
		private String Phone;
		private boolean IsMan;
		/**
		 * Age is a String here, whereas ItemsBean declares Age as an int; copying between the two
		 * needs a conversion, for example the text "35" to the number 35, and non-numeric text has
		 * no int form.
		 */
		private String Age;
		private String HouseAddress;
		private String WorkAddress;
		/**
		 * Points to the nested AcceptBean chain; Accept, its Agent and that Agent's Store are
		 * separate objects, and each can be null on its own.
		 */
		private AcceptBean Accept;
		private String Financer;
		private String Customer;
		private String Status;
		private String Amount;
		private String Years;
		private String CreateTime;
		private String Remark;
		/**
		 * A second lock flag, separate from the outer IsLock; setting one does not change the
		 * other.
		 */
		private boolean IsLock;
		/**
		 * VerifyBy, VerifyTime and the Second verify fields are all plain Strings;
		 * SecondVerifyFiles is one String, while Files below is a list.
		 */
		private String VerifyBy;
		private String VerifyTime;
		private String VerifyRemark;
		private String SecondVerifyBy;
		private String SecondVerifyTime;
		private String SecondVerifyRemark;
		private String SecondVerifyFiles;
		private String City;
		private String Origin;
		private String OriginAgentName;
		private String OriginAgentPhone;
		/**
		 * A list of Strings; compare ItemsBean.Files, which is List<?> and gives callers no
		 * element type.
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

		public boolean isIsMan() {
			return IsMan;
		}

		public void setIsMan(boolean IsMan) {
			this.IsMan = IsMan;
		}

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

		public AcceptBean getAccept() {
			return Accept;
		}

		public void setAccept(AcceptBean Accept) {
			this.Accept = Accept;
		}

		public String getFinancer() {
			return Financer;
		}

		public void setFinancer(String Financer) {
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

		public List<String> getFiles() {
			return Files;
		}

		public void setFiles(List<String> Files) {
			this.Files = Files;
		}

		/**
		 * Groups an Agent object with AcceptTime and Coordinate, both kept as raw Strings and
		 * never parsed here.
		 */
		public static class AcceptBean {

			private AgentBean Agent;
			private String AcceptTime;
			/**
			 * Coordinate is one String; this class does not split it into separate numeric parts.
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
			 * Reached only through AcceptBean; its Store is another nested object, so the path
			 * from Current to Accept to Agent to Store passes through three references, and any of
			 * them may be null.
			 */
			public static class AgentBean {

				private int Id;
				private String Name;
				private boolean IsMan;
				private String Phone;
				private String Picture;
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
				 * Innermost class of the Current branch: an int Id that reads 0 when unset, and
				 * two Strings that read null.
				 */
				public static class StoreBean {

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
				}
			}
		}
	}

	/**
	 * Used only for the top-level VerifyBy field; unlike the String VerifyBy fields in CurrentBean
	 * and ItemsBean, it carries an Id, FullName, Phone, Picture, an IsMan flag and Post.
	 */
	public static class VerifyByBean {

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
	}

	/**
	 * Element type of the Items list; it repeats CurrentBean's fields but is a separate class with
	 * its own X-suffixed nested classes, so values move between the two branches only by copying
	 * field by field.
	 */
	public static class ItemsBean {

		private int ProductId;
		private String ProductName;
		private String ProductPhoto;
		private String LoanType;
		private String Name;
		private String Phone;
		private boolean IsMan;
		/**
		 * An int here, so an unset Age reads as 0; CurrentBean stores the same name as a String
		 * that may be null.
		 */
		private int Age;
		private String HouseAddress;
		private String WorkAddress;
		/**
		 * Uses AcceptBeanX, which has the same shape as CurrentBean.AcceptBean but is a different
		 * type.
		 */
		private AcceptBeanX Accept;
		private String Financer;
		private String Customer;
		private String Status;
		private String Amount;
		private String Years;
		private String CreateTime;
		private String City;
		private String Remark;
		private boolean IsLock;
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
		/**
		 * A wildcard list: getFiles returns List<?>, so elements come out as Object and only null
		 * can be added through it, while setFiles accepts a list of any element type.
		 */
		private List<?> Files;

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

		public AcceptBeanX getAccept() {
			return Accept;
		}

		public void setAccept(AcceptBeanX Accept) {
			this.Accept = Accept;
		}

		public String getFinancer() {
			return Financer;
		}

		public void setFinancer(String Financer) {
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

		public List<?> getFiles() {
			return Files;
		}

		public void setFiles(List<?> Files) {
			this.Files = Files;
		}

		/**
		 * Has the same three fields as CurrentBean.AcceptBean but is declared separately, so an
		 * AcceptBean cannot be passed where an AcceptBeanX is expected.
		 */
		public static class AcceptBeanX {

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
			 * Matches CurrentBean.AcceptBean.AgentBean field for field, but the two classes are
			 * independent, so a field added to one is not present in the other.
			 */
			public static class AgentBeanX {

				private int Id;
				private String Name;
				private boolean IsMan;
				private String Phone;
				private String Picture;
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
				 * Innermost class of the Items branch: its int Id reads 0 when unset, and Code and
				 * Name read null.
				 */
				public static class StoreBeanX {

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
				}
			}
		}
	}
}
