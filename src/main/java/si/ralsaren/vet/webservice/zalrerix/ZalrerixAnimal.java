/*
 * Maps one animal record between ksoap2 SOAP objects and plain Java fields, in both directions.
 * For sending, the envelope reads getPropertyCount for 14 slots and then, per index,
 * getPropertyInfo for element name and type and getProperty for the value, so all three methods
 * must agree on one index order. For receiving, loadFromSoap keeps the incoming object and walks
 * its children, and loadProperty matches each child by element name and converts its text to Long,
 * String or Joda LocalDateTime. The fields after reasonDeparture hold local app state that neither
 * path reads or writes.
 */
package si.ralsaren.vet.webservice.zalrerix;

import java.util.Hashtable;

import org.joda.time.LocalDateTime;
import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import si.ralsaren.vet.db_room.model.AnimalCategoryRoom;
import si.ralsaren.vet.db_room.model.AnimalTypeOrientationRoom;

/**
 * Base animal data type returned from the zalrerix web service
 */
public class ZalrerixAnimal extends AttributeContainer implements KvmSerializable {
    /**
     * The object last passed to loadFromSoap, returned by getOriginalXmlSource for data not mapped
     * to fields; it is null until a load happens, and transient keeps it out of Java
     * serialization.
     */
    private transient Object xmlSource = null;

    /**
     * The four dates go out as LocalDateTime.toString text and come back through
     * Helper.ConvertFromWebServiceDate; a null date is left out of the request rather than sent
     * empty.
     */
    public LocalDateTime DArrival;
    public LocalDateTime DBirth;
    public LocalDateTime DDeparture;
    public LocalDateTime DImport;
    /**
     * GMIDFrom and GMIDTo have no default, so on a fresh object they stay null and are skipped
     * when sending, unless a response sets them.
     */
    public Long GMIDFrom;
    public Long GMIDTo;
    /**
     * Not among the 14 indexed properties, so getProperty, getPropertyInfo and loadProperty never
     * touch it.
     */
    public String acIsSelected;
    public String breed;
    /**
     * anmMid and GMID start at 0 rather than null, so a fresh object sends 0 for them instead of
     * an empty value, and a response lacking them leaves 0 in place.
     */
    public Long anmMid = 0L;
    public String idAnimal;
    public Long GMID = 0L;
    public String reasonDeparture;
    public String sex;
    public String state;
    public String stateImport;

    /**
     * isExistsInDb and the two Room objects below lie outside the property indices, so they are
     * never sent or loaded here; the Room objects are created with each instance, so they are
     * non-null until code replaces them.
     */
    public Boolean isExistsInDb;

    public AnimalCategoryRoom animalCategory = new AnimalCategoryRoom();
    public AnimalTypeOrientationRoom animalOrientation = new AnimalTypeOrientationRoom();

    /** This method returns original XML source object which was used to deserialize object to specific java type.*/
    public Object getOriginalXmlSource() {
        return xmlSource;
    }

    /**
     * Index order is the wire order: 0 anmMid, 1 state, 2 idAnimal, 3 GMID, 4 DBirth, 5 sex, 6
     * breed, 7 stateImport, 8 DImport, 9 GMIDFrom, 10 DArrival, 11 GMIDTo, 12 DDeparture, 13
     * reasonDeparture. Plain String and Long fields are returned as they are, even when null,
     * while the dates and GMIDFrom/GMIDTo return SoapPrimitive.NullSkip when null, the ksoap2
     * marker for leaving the element out.
     */
    public Object getProperty(int index) {

        if (index == 0) {
            return anmMid;
        } else if (index == 1) {
            return state;
        } else if (index == 2) {
            return idAnimal;
        } else if (index == 3) {
            return GMID;
        } else if (index == 4) {

            // Dates are sent as Joda's ISO-8601 text, which is why getPropertyInfo declares index
            // 4 and the other date indices as STRING_CLASS rather than a date type.
            if (DBirth != null) {
                return DBirth.toString();
            } else {
                return SoapPrimitive.NullSkip;
            }

        } else if (index == 5) {
            return sex;
        } else if (index == 6) {
            return breed;
        } else if (index == 7) {
            return stateImport;
        } else if (index == 8) {


            if (DImport != null) {
                return DImport.toString();
            } else {
                return SoapPrimitive.NullSkip;
            }


        } else if (index == 9) {


            // Returned as a Long object to match the LONG_CLASS type declared for index 9; index
            // 11 follows the same rule.
            if (GMIDFrom != null) {
                return GMIDFrom;
            } else {
                return SoapPrimitive.NullSkip;
            }

        } else if (index == 10) {

            if (DArrival != null) {
                return DArrival.toString();
            } else {
                return SoapPrimitive.NullSkip;
            }

        } else if (index == 11) {

            if (GMIDTo != null) {
                return GMIDTo;
            } else {
                return SoapPrimitive.NullSkip;
            }

        } else if (index == 12) {

            if (DDeparture != null) {
                return DDeparture.toString();
            } else {
                return SoapPrimitive.NullSkip;
            }

        } else if (index == 13) {
            // Unlike the dates, a null reasonDeparture is handed to the envelope as null rather
            // than as the skip marker.
            return reasonDeparture;
        }

        // Any index outside 0 to 13 yields null.
        return null;
    }

    /**
     * Must equal the number of index branches in getProperty and getPropertyInfo; a larger count
     * would ask for indices that return null and leave info unnamed.
     */
    public int getPropertyCount() {
        return 14;
    }

    /**
     * Each branch sets type, element name and the shared data namespace for one index. The checks
     * are separate ifs, so an index outside 0 to 13 leaves info unchanged. The names must equal
     * the strings loadProperty compares, or a value written here would not be read back into the
     * same field.
     */
    public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable properties, PropertyInfo info) {


        if (index == 0) {

            info.type = PropertyInfo.LONG_CLASS;
            info.name = "anmMid";
            info.namespace = "http://www.uvhvvr.gov.si/zalrerix/ws/xsd/data";
        }

        if (index == 1) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "state";
            info.namespace = "http://www.uvhvvr.gov.si/zalrerix/ws/xsd/data";
        }

        if (index == 2) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "idAnimal";
            info.namespace = "http://www.uvhvvr.gov.si/zalrerix/ws/xsd/data";
        }

        if (index == 3) {
            info.type = PropertyInfo.LONG_CLASS;
            info.name = "GMID";
            info.namespace = "http://www.uvhvvr.gov.si/zalrerix/ws/xsd/data";
        }

        // Declared as a string because getProperty sends DBirth's toString text; DImport, DArrival
        // and DDeparture are declared the same way.
        if (index == 4) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "DBirth";
            info.namespace = "http://www.uvhvvr.gov.si/zalrerix/ws/xsd/data";
        }

        if (index == 5) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "sex";
            info.namespace = "http://www.uvhvvr.gov.si/zalrerix/ws/xsd/data";
        }

        if (index == 6) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "breed";
            info.namespace = "http://www.uvhvvr.gov.si/zalrerix/ws/xsd/data";
        }

        if (index == 7) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "stateImport";
            info.namespace = "http://www.uvhvvr.gov.si/zalrerix/ws/xsd/data";
        }

        if (index == 8) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "DImport";
            info.namespace = "http://www.uvhvvr.gov.si/zalrerix/ws/xsd/data";
        }

        if (index == 9) {
            info.type = PropertyInfo.LONG_CLASS;
            info.name = "GMIDFrom";
            info.namespace = "http://www.uvhvvr.gov.si/zalrerix/ws/xsd/data";
        }

        if (index == 10) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "DArrival";
            info.namespace = "http://www.uvhvvr.gov.si/zalrerix/ws/xsd/data";
        }

        if (index == 11) {
            info.type = PropertyInfo.LONG_CLASS;
            info.name = "GMIDTo";
            info.namespace = "http://www.uvhvvr.gov.si/zalrerix/ws/xsd/data";
        }

        if (index == 12) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "DDeparture";
            info.namespace = "http://www.uvhvvr.gov.si/zalrerix/ws/xsd/data";
        }

        if (index == 13) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "reasonDeparture";
            info.namespace = "http://www.uvhvvr.gov.si/zalrerix/ws/xsd/data";
        }

    }

    public void setProperty(int arg0, Object arg1) {

    }

    /**
     * A null argument changes nothing, not even xmlSource. An argument that is not an
     * AttributeContainer throws ClassCastException at the cast. xmlSource is stored before the
     * SoapObject test, so a container of another kind is remembered but loads no field. Only
     * children present in the input overwrite fields, so defaults and values from an earlier load
     * survive for missing elements.
     */
    public void loadFromSoap(Object paramSoapObject, ExtendedSoapSerializationEnvelope __envelope) {
        if (paramSoapObject != null) {
            AttributeContainer container = (AttributeContainer) paramSoapObject;
            xmlSource = container;
            if (container instanceof SoapObject) {
                SoapObject inObj = (SoapObject) container;
                int size = inObj.getPropertyCount();
                for (int i = 0; i < size; i++) {
                    PropertyInfo propertyInfo = inObj.getPropertyInfo(i);
                    // The boolean result is ignored, so children with unknown names are skipped
                    // without error.
                    loadProperty(propertyInfo, inObj, __envelope);
                }
            }
        }
    }

    /**
     * @return true if the property was loaded from the source to the attribute
     * and false if not.
     */
    protected boolean loadProperty(PropertyInfo info,
                                   SoapObject soapObject, ExtendedSoapSerializationEnvelope __envelope) {

        // Get this property:

        Object complexProperty = info.getValue();

        // Names are compared exactly and case-sensitively. Each matched name returns true even
        // when the value is null or of an unexpected type, in which case the field keeps its
        // value. The class test is an exact match on SoapPrimitive, so only that class takes the
        // text branch.
        if (info.name.equals("anmMid")) { // Read this property

            if (complexProperty != null) {
                if (complexProperty.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j = (SoapPrimitive) complexProperty;
                    if (j.toString() != null) {
                        // new Long parses the text in base 10, so text 42 gives 42L; empty or
                        // non-numeric text throws NumberFormatException, which propagates out of
                        // loadFromSoap and leaves later children unloaded.
                        anmMid = new Long(j.toString());
                    }
                } else if (complexProperty instanceof java.lang.Long) {
                    anmMid = (java.lang.Long) complexProperty;
                }
            }
            return true;
        }

        if (info.name.equals("state")) { // Read this property

            if (complexProperty != null) {
                if (complexProperty.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j = (SoapPrimitive) complexProperty;
                    if (j.toString() != null) {
                        // String fields take the primitive's text as it is, with no trimming or
                        // validation.
                        state = j.toString();
                    }
                } else if (complexProperty instanceof java.lang.String) {
                    state = (java.lang.String) complexProperty;
                }
            }
            return true;
        }

        if (info.name.equals("idAnimal")) { // Read this property

            if (complexProperty != null) {
                if (complexProperty.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j = (SoapPrimitive) complexProperty;
                    if (j.toString() != null) {
                        idAnimal = j.toString();
                    }
                } else if (complexProperty instanceof java.lang.String) {
                    idAnimal = (java.lang.String) complexProperty;
                }
            }
            return true;
        }

        if (info.name.equals("GMID")) { // Read this property

            if (complexProperty != null) {
                if (complexProperty.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j = (SoapPrimitive) complexProperty;
                    if (j.toString() != null) {
                        // Parsed the same way as anmMid, so the same NumberFormatException applies
                        // to bad GMID text.
                        GMID = new Long(j.toString());
                    }
                } else if (complexProperty instanceof java.lang.Long) {
                    GMID = (java.lang.Long) complexProperty;
                }
            }
            return true;
        }

        if (info.name.equals("DBirth")) { // Read this property

            if (complexProperty != null) {
                if (complexProperty.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j = (SoapPrimitive) complexProperty;
                    if (j.toString() != null) {
                        // The date text is converted by Helper; a value that already arrives as a
                        // LocalDateTime is taken as is.
                        DBirth = Helper.ConvertFromWebServiceDate(j.toString());
                    }
                } else if (complexProperty instanceof org.joda.time.LocalDateTime) {
                    DBirth = (org.joda.time.LocalDateTime)complexProperty;
                }
            }
            return true;
        }

        if (info.name.equals("sex")) { // Read this property

            if (complexProperty != null) {
                if (complexProperty.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j = (SoapPrimitive) complexProperty;
                    if (j.toString() != null) {
                        sex = j.toString();
                    }
                } else if (complexProperty instanceof java.lang.String) {
                    sex = (java.lang.String) complexProperty;
                }
            }
            return true;
        }

        if (info.name.equals("breed")) { // Read this property

            if (complexProperty != null) {
                if (complexProperty.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j = (SoapPrimitive) complexProperty;
                    if (j.toString() != null) {
                        breed = j.toString();
                    }
                } else if (complexProperty instanceof java.lang.String) {
                    breed = (java.lang.String) complexProperty;
                }
            }
            return true;
        }

        if (info.name.equals("stateImport")) { // Read this property

            if (complexProperty != null) {
                if (complexProperty.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j = (SoapPrimitive) complexProperty;
                    if (j.toString() != null) {
                        stateImport = j.toString();
                    }
                } else if (complexProperty instanceof java.lang.String) {
                    stateImport = (java.lang.String) complexProperty;
                }
            }
            return true;
        }

        if (info.name.equals("DImport")) { // Read this property

            if (complexProperty != null) {
                if (complexProperty.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j = (SoapPrimitive) complexProperty;
                    if (j.toString() != null) {
                        DImport = Helper.ConvertFromWebServiceDate(j.toString());
                    }
                } else if (complexProperty instanceof org.joda.time.LocalDateTime) {
                    DImport = (org.joda.time.LocalDateTime)complexProperty;
                }
            }
            return true;
        }

        if (info.name.equals("GMIDFrom")) { // Read this property

            if (complexProperty != null) {
                if (complexProperty.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j = (SoapPrimitive) complexProperty;
                    if (j.toString() != null) {
                        // Same parse as anmMid; bad text throws rather than leaving GMIDFrom null.
                        GMIDFrom = new Long(j.toString());
                    }
                } else if (complexProperty instanceof java.lang.Long) {
                    GMIDFrom = (java.lang.Long) complexProperty;
                }
            }
            return true;
        }

        if (info.name.equals("DArrival")) { // Read this property

            if (complexProperty != null) {
                if (complexProperty.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j = (SoapPrimitive) complexProperty;
                    if (j.toString() != null) {
                        DArrival = Helper.ConvertFromWebServiceDate(j.toString());
                    }
                } else if (complexProperty instanceof org.joda.time.LocalDateTime) {
                    DArrival = (org.joda.time.LocalDateTime)complexProperty;
                }
            }
            return true;
        }

        if (info.name.equals("GMIDTo")) { // Read this property

            if (complexProperty != null) {
                if (complexProperty.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j = (SoapPrimitive) complexProperty;
                    if (j.toString() != null) {
                        // Same parse as anmMid; a missing GMIDTo element leaves the field null, so
                        // it stays skipped on a later send.
                        GMIDTo = new Long(j.toString());
                    }
                } else if (complexProperty instanceof java.lang.Long) {
                    GMIDTo = (java.lang.Long) complexProperty;
                }
            }
            return true;
        }

        if (info.name.equals("DDeparture")) { // Read this property
            if (complexProperty != null) {
                if (complexProperty.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j = (SoapPrimitive) complexProperty;
                    if (j.toString() != null) {
                        DDeparture = Helper.ConvertFromWebServiceDate(j.toString());
                    }
                } else if (complexProperty instanceof org.joda.time.LocalDateTime) {
                    DDeparture = (org.joda.time.LocalDateTime)complexProperty;
                }
            }
            return true;
        }

        if (info.name.equals("reasonDeparture")) { // Read this property

            if (complexProperty != null) {
                if (complexProperty.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j = (SoapPrimitive) complexProperty;
                    if (j.toString() != null) {
                        reasonDeparture = j.toString();
                    }
                } else if (complexProperty instanceof java.lang.String) {
                    reasonDeparture = (java.lang.String) complexProperty;
                }
            }
            return true;
        }

        // Reached only when no known name matched; loadFromSoap discards this result.
        return false; // NOT loaded property
    }

}
