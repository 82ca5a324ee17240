/*
 * Shows a catalogue of apps grouped into categories and opens the store page of whichever app the
 * user taps. At creation the category spinner is filled with a set of category names chosen from
 * the user's country. Each spinner selection then rebuilds the list view from that category's
 * title and logo arrays. It also installs a click listener that maps the tapped row position to
 * the same index in the category's link array. The field Category holds the current category text
 * and is shared by onCreate and the spinner listener.
 */
package com.soltevel.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;

import com.tabexam.nso6.R;

public class ListApps extends Activity {

    /**
     * Tag for the Log.v messages written when the country is read and when a spinner item is
     * selected.
     */
    public String LOG_TAG = "ListApps";
    //Before adding a category, be sure to update the updateCountryPreference function

    public static final String CAT_BIOLOGY = "Biology Apps";
    /**
     * These texts are both the spinner labels and the keys that updateAdapter tests with contains.
     * Those tests use string literals rather than these constants, so editing a label here means
     * editing the matching literals in both chains there as well.
     */
    public static final String CAT_SCIENCE = "Science & Medical";
    public static final String CAT_ENGG = "Engineering";
    public static final String CAT_SCHOOL = "School (International)";

    public static final String CAT_EBOOK = "E-Books";
    public static final String CAT_WORLD_GK = "World GK, Logical";
    public static final String CAT_INDIA_EXAMS = "India Exams";
    public static final String CAT_INDIA_NCERT = "India NCERT Syllabus";
    public static final String CAT_INDIA_GK = "India GK";
    public static final String CAT_INDIA_REGIONAL = "India Regional Exams";
    public static final String CAT_INDIA_TRAVEL = "India Travel";
    public static final String CAT_NEED = "Apps you need";
    /**
     * The country categories are named in a different pattern but work like the others: each
     * appears only in the spinner array of its own country branch.
     */
    public static final String PAKISTAN_APPS = "Pakistan Apps";
    public static final String US_APPS = "US Apps";
    public static final String UK_APPS = "UK Apps";
    public static final String NIGERIA_APPS = "Nigeria Apps";

    /**
     * Holds the default biology category, so the first updateAdapter call in onCreate has a value
     * before the spinner is read. It is overwritten with the spinner's selected text right after
     * the spinner is filled, and again on every selection.
     */
    String Category = CAT_BIOLOGY;
    Spinner sCategory;

    /**
     * Each category uses three parallel arrays with the same suffix: titles for the rows, package
     * names opened on tap, and drawable ids shown beside the titles. Row n uses index n of all
     * three, so entry n of each must describe the same app and all lengths must agree. A link
     * array shorter than its title array throws ArrayIndexOutOfBoundsException when a late row is
     * tapped.
     */
    public static String[] AppTitle_NEED = {"IMO Maths Olympiad Grade 6","IEO English Olympiad Grade 6",
            "NCO Cyber Olympiad Grade 6","NCERT CBSE Grade 6"};
    public static String[] AppLink_NEED = {"com.tabexam.imo6free","com.tabexam.ieo6",
            "com.tabexam.nco6","com.soltevel.ncert6"};

    /**
     * Logo arrays are instance fields of boxed resource ids, while the title and link arrays are
     * public static.
     */
    Integer[] AppLogo_NEED ={R.drawable.imo6,R.drawable.ieo6,
            R.drawable.nco6,R.drawable.logo_app_ncert6};


    /**
     * The school category has 25 entries in each of its three arrays, ordered by series and then
     * by grade. Adding a grade means inserting at the same index in the link and logo arrays, or
     * every later row opens the wrong app.
     */
    public static String[] AppTitle_SCH = {"IMO Maths Olympiad Grade 1","IMO Maths Olympiad Grade 2",
            "IMO Maths Olympiad Grade 3",
            "IMO Maths Olympiad Grade 4","IMO Maths Olympiad Grade 5","IMO Maths Olympiad Grade 6",
            "IMO Maths Olympiad Grade 7","IMO Maths Olympiad Grade 8","NSO Science Olympiad Grade 2",
            "NSO Science Olympiad Grade 3","NSO Science Olympiad Grade 4","NSO Science Olympiad Grade 5",
            "NSO Science Olympiad Grade 6","NSO Science Olympiad Grade 8","IEO English Olympiad Grade 2",
            "IEO English Olympiad Grade 3","IEO English Olympiad Grade 4","IEO English Olympiad Grade 5",
            "IEO English Olympiad Grade 6","NCO Cyber Olympiad Grade 2","NCO Cyber Olympiad Grade 3",
            "NCO Cyber Olympiad Grade 4","NCO Cyber Olympiad Grade 5","NCO Cyber Olympiad Grade 6",
            "NTSE National Talent Search Exam Grade 10"};
    /**
     * Entries are bare package names; showPlayStore_App adds the store prefix, so no scheme or
     * path belongs here.
     */
    public static String[] AppLink_SCH = {"com.tabexam.imo1","com.tabexam.imo2","com.tabexam.imo_new3",
            "com.tabexam.imo4","com.tabexam.imo5","com.tabexam.imo6free",
            "com.tabexam.imo7","com.tabexam.imo8","com.tabexam.nso2",
            "com.tabexam.nso3","com.tabexam.nso4","com.tabexam.nso5",
            "com.tabexam.nso6","com.tabexam.nso8","com.tabexam.ieo2",
            "com.tabexam.ieo3","com.tabexam.ieo4","com.tabexam.ieo5",
            "com.tabexam.ieo6","com.tabexam.nco2","com.tabexam.nco3",
            "com.tabexam.nco4","com.tabexam.nco5","com.tabexam.nco6",
            "com.soltevel.ntse"};

    Integer[] AppLogo_SCH ={R.drawable.imo1,R.drawable.imo2,
            R.drawable.imo3,R.drawable.imo4,R.drawable.imo5,
            R.drawable.imo6,R.drawable.imo7,R.drawable.imo8,R.drawable.nso2,
            R.drawable.nso3,R.drawable.nso4,R.drawable.nso5,
            R.drawable.nso6,R.drawable.nso8,R.drawable.ieo2,
            R.drawable.ieo3,R.drawable.ieo4,R.drawable.ieo5,
            R.drawable.ieo6,R.drawable.nco2,R.drawable.nco3,
            R.drawable.nco4,R.drawable.nco5,R.drawable.nco6,
            R.drawable.logo_app_ntse};


    public static String[] AppTitle_IND = {"Current Affairs (India)","India GK Quiz","Indian History (eBook, Quiz)","Indian Geography (eBook, Quiz)","Indian Polity (eBook, Quiz)","India Economics Quiz","Income Tax (India)"};
    public static String[] AppLink_IND = {"com.soltevel.current_affairs","com.soltevel.indiagk","com.soltevel.indiahistory","com.soltevel.indiageography","com.soltevel.indianpolity","com.soltevel.indiaeconomics","com.soltevel.income_tax"};

    Integer[] AppLogo_IND ={R.drawable.logo_app_current_affairs,R.drawable.logo_app_indiagk,R.drawable.logo_app_indian_history,
            R.drawable.logo_app_indian_geo,R.drawable.logo_app_indian_polity,R.drawable.logo_app_india_economics,
            R.drawable.logo_app_it};


    public static String[] AppTitle_WORLD = {"World History Events (eBook, Quiz)","World Geography (eBook, Quiz)","Analogy Quiz",
            "Logical Reasoning Quiz",
            "Business Communication"};
    public static String[] AppLink_WORLD = {"com.soltevel.worldhistory","com.soltevel.worldgeography","com.soltevel.analogy",
            "com.soltevel.logical_reasoning",
            "com.soltevel.business_comm"};


    Integer[] AppLogo_WORLD ={R.drawable.logo_app_world_history,R.drawable.logo_app_worldgeo,R.drawable.logo_app_analogy,R.drawable.logo_app_logical_reasoning,R.drawable.logo_app_buss_comm};


    public static String[] AppTitle_EBOOK = {"Vastu"," Beauty tips","Parenting","Yoga","Ayurveda","Pregnancy"};
    public static String[] AppLink_EBOOK = {"com.soltevel.vastu","com.soltevel.beauty_tips","com.soltevel.parenting","com.soltevel.yoga","com.soltevel.ayurveda","com.soltevel.pregnancy"};

    Integer[] AppLogo_EBOOK ={R.drawable.logo_app_vastu,R.drawable.logo_app_beauty,R.drawable.logo_app_parenting,
            R.drawable.logo_app_yoga,R.drawable.logo_app_ayurveda,R.drawable.logo_app_pregnancy};




    /**
     * 16 entries in each array. For example, row 6 shows "IBPS Bank Exam" and opens index 6 of the
     * link array, whose package name is worded differently from the title. Only position ties a
     * title to its link.
     */
    public static String[] AppTitle_INDIA_EXAMS = {"RRB Railways Exam (India)","UPSC/CSAT Exam (India)","NDA Exam (India)","AFCAT Airforce Exam","CDS Exam","CTET Teachers Training","IBPS Bank Exam","Postal Entrance Exam","SSC-CGL Exam","MAT Exam","ACIO Exam","CAPF Exam","RBI Bank Exam","MER Exam","NER Exam","CISF Exam"};
    public static String[] AppLink_INDIA_EXAMS = {"com.soltevel.rrb","com.tabexam.upscfree","com.soltevel.nda","com.soltevel.afcat","com.soltevel.cds","com.soltevel.ctet","com.soltevel.bankquiz","com.soltevel.postal_entrance","com.soltevel.ssc_cgl","com.soltevel.mat","com.soltevel.acio","com.soltevel.capf","com.soltevel.rbi","com.soltevel.mer","com.soltevel.ner","com.soltevel.cisf"};

    Integer[] AppLogo_INDIA_EXAMS ={R.drawable.logo_app_rrb,R.drawable.logo_app_upsc,R.drawable.logo_app_nda,R.drawable.logo_app_afcat,R.drawable.logo_app_cds,R.drawable.logo_app_ctet,R.drawable.logo_app_ibps,R.drawable.logo_app_postal,R.drawable.logo_app_ssc_cgl,R.drawable.logo_app_mat,R.drawable.logo_app_acio,R.drawable.logo_app_capf,R.drawable.logo_app_rbi,R.drawable.logo_app_mer,R.drawable.logo_app_ner,R.drawable.logo_app_cisf};


    public static String[] AppTitle_BIO = {"Human Anatomy and Physiology","Microbiology","Clinical Studies","Molecular Biology","Life Science","Enzyme Technology","Vector Biology","Cell Biology","Bio Informatics","Cytogenetics"};
    public static String[] AppLink_BIO = {"com.soltevel.human_anatomy","com.soltevel.microbiology","com.soltevel.clinical","com.soltevel.molecular_bio","com.soltevel.life_science","com.soltevel.enzyme_tech","com.soltevel.vector_bio","com.soltevel.cell_biology","com.soltevel.bioinformatics","com.soltevel.cytogenetics"};

    Integer[] AppLogo_BIO ={R.drawable.logo_app_human_anatomy,R.drawable.logo_app_microbiology,R.drawable.logo_app_clinical,R.drawable.logo_app_molecular_biology,R.drawable.logo_app_life_science,R.drawable.logo_app_enzyme,
            R.drawable.logo_app_vector,R.drawable.logo_app_cell_biology,R.drawable.logo_app_bioinformatics,R.drawable.logo_app_cytogenetics};


    public static String[] AppTitle_SCI = {"Physics eBook & Quiz","Chemistry eBook & Quiz",
            "Agriculture Quiz","Medical Quiz","Dentistry","Physiotherapy Quiz",
            "Biochemistry","Psychology Quiz","Pharmacology Quiz","Medical NEET Exam",
            "Medical MCAT Exam"};
    public static String[] AppLink_SCI = {"com.soltevel.physics",
            "com.soltevel.chemistry_quiz",
            "com.soltevel.agriculture",
            "com.soltevel.medical",
            "com.soltevel.dentistry",
            "com.soltevel.physiotherapy","com.soltevel.biochemistry","com.soltevel.psychology","com.soltevel.pharma","com.soltevel.neet","com.soltevel.mcat"};


    Integer[] AppLogo_SCI ={R.drawable.logo_app_physics,R.drawable.logo_app_chemistry,R.drawable.logo_app_agri,R.drawable.logo_app_medical,R.drawable.logo_app_dentist,R.drawable.logo_app_physio,R.drawable.logo_app_biochemistry,
            R.drawable.logo_app_psycho,R.drawable.logo_app_pharma,R.drawable.logo_app_neet,R.drawable.logo_app_mcat};




    /**
     * 22 entries in each of the engineering arrays. Some logo names are abbreviated differently
     * from their link names, so check alignment by index, not by spelling.
     */
    public static String[] AppTitle_ENGG = {"Engineering Entrance Exam","Electrical Engineering Quiz","Civil Engineering Quiz","Artificial Intelligence (AI)","Automobile Engineering","Avionics Quiz","Cloud Computing","Computer Graphics","Cyber Security","Data Science","Environmental Engineering","Genetic Engineering","Geology",
            "Control System","Digital Communications",
            "Digital Image Processing",
            "Digital Signal Processing",
            "Embedded System",
            "Linear Integrated Circuits",
            "Microwave Engineering",
            "Microprocessors",
            "Thermodynamics"};
    public static String[] AppLink_ENGG = {"com.soltevel.kcet","com.soltevel.electric","com.soltevel.civil", "com.soltevel.ai","com.soltevel.automobile","com.soltevel.avionics","com.soltevel.cloud_computing","com.soltevel.computer_graphics","com.soltevel.cyber_security","com.soltevel.data_science","com.soltevel.environment","com.soltevel.genetic","com.soltevel.geology",
            "com.soltevel.controlsys",
            "com.soltevel.digital_comm",
            "com.soltevel.dip",
            "com.soltevel.dsp",
            "com.soltevel.embed",
            "com.soltevel.linear_ic",
            "com.soltevel.microwave",
            "com.soltevel.mp",
            "com.soltevel.thermodynamics"};


    Integer[] AppLogo_ENGG =
            {R.drawable.logo_app_kcet,R.drawable.logo_app_electric,R.drawable.logo_app_civil,R.drawable.logo_app_ai,
                    R.drawable.logo_app_automobile,R.drawable.logo_app_avionics,R.drawable.logo_app_cloud,
                    R.drawable.logo_app_comp_graphics,R.drawable.logo_app_cyber_security,R.drawable.logo_app_data_science,
                    R.drawable.logo_app_environmental,R.drawable.logo_app_genetic,R.drawable.logo_app_geology,
                    R.drawable.logo_app_cs,R.drawable.logo_app_dc,
                    R.drawable.logo_app_dip,R.drawable.logo_app_dsp,
                    R.drawable.logo_app_embed,R.drawable.logo_app_linear_ic,
                    R.drawable.logo_app_microwave,R.drawable.logo_app_mp,
                    R.drawable.logo_app_thermodynamics};




    /**
     * Each country category has a single entry, so a tap there can only arrive as position 0.
     */
    public static String[] AppTitle_PAKISTAN = {"MDCAT Medical Entrance"};
    public static String[] AppLink_PAKISTAN = {"com.soltevel.mdcat"};


    Integer[] AppLogo_PAKISTAN =
            {R.drawable.logo_app_mdcat};

    public static String[] AppTitle_US = {"US History"};
    public static String[] AppLink_US = {"com.soltevel.ushistory"};


    Integer[] AppLogo_US =
            {R.drawable.logo_app_ushistory};

    public static String[] AppTitle_UK = {"UK History"};
    public static String[] AppLink_UK = {"com.soltevel.ukhistory"};

    Integer[] AppLogo_UK =
            {R.drawable.logo_app_ukhistory};

    public static String[] AppTitle_NIGERIA = {"Nigerian History"};
    public static String[] AppLink_NIGERIA = {"com.soltevel.nigerianhistory"};

    Integer[] AppLogo_NIGERIA =
            {R.drawable.logo_app_nighistory};


    //Regional Languages
    public static String[] AppTitle_MLANG = {};
    /**
     * Empty arrays give a list with no rows, so the click listener never indexes into them.
     */
    public static String[] AppLink_MLANG = {};

    Integer[] AppLogo_MLANG ={};



    //Travel
    public static String[] AppTitle_TRAVEL = {};
    public static String[] AppLink_TRAVEL = {};

    Integer[] AppLogo_TRAVEL ={};


    //NCERT
    public static String[] AppTitle_NCERT = {"NCERT/CBSE Grade 1","NCERT/CBSE Grade 2","NCERT/CBSE Grade 3","NCERT/CBSE Grade 4",
            "NCERT/CBSE Grade 5","NCERT/CBSE Grade 6","NCERT/CBSE Grade 7",
            "NCERT/CBSE Grade 8","NCERT/CBSE Grade 9","NCERT/CBSE Grade 10"};
    public static String[] AppLink_NCERT = {"com.soltevel.ncert1",
            "com.soltevel.ncert2",
            "com.soltevel.ncert3",
            "com.soltevel.ncert4",
            "com.soltevel.ncert5",
            "com.soltevel.ncert6",
            "com.soltevel.ncert7",
            "com.soltevel.ncert8",
            "com.soltevel.ncert9",
            "com.soltevel.ncert10"};
    Integer[] AppLogo_NCERT ={R.drawable.logo_app_ncert1,R.drawable.logo_app_ncert2,R.drawable.logo_app_ncert3,
            R.drawable.logo_app_ncert4,R.drawable.logo_app_ncert5,R.drawable.logo_app_ncert6,
            R.drawable.logo_app_ncert7,R.drawable.logo_app_ncert8,R.drawable.logo_app_ncert9,
            R.drawable.logo_app_ncert10};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be in place before findViewById can find the spinner and the list.
        setContentView(R.layout.list_apps);
        // Fills the spinner before its selection is read below, so the text taken into Category
        // comes from the country-specific set.
        updateCountryPreference();
        // At this point Category still holds its default, so the list shows biology apps. For a
        // country set whose first entry is another category, the list and the spinner can disagree
        // until the listener reports a selection.
        updateAdapter(Category);

        sCategory = findViewById(R.id.sCategory);
        Category = sCategory.getSelectedItem().toString();
        // Every reported selection rereads the spinner into Category and calls updateAdapter,
        // which replaces both the list adapter and the row click listener for that text.
        sCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view,int position, long id) {
                Category = sCategory.getSelectedItem().toString();
                Log.v(LOG_TAG,"Spinner Selected = "+Category);
                updateAdapter(Category);
            }

            // With nothing selected, the current list and click listener stay as they are.
            public void onNothingSelected(AdapterView<?> parent) {}
        });

    }



    /**
     * Replaces the spinner's adapter with one over the given names. The closed spinner uses the
     * platform's simple item layout and the drop-down rows use its drop-down layout, so the
     * previous name set is dropped entirely.
     */
    private void setSpinnerCountrySpecific(String[] catArray){
        //Bulid array adapter and set it on the Spinner
        Spinner spinner = findViewById(R.id.sCategory);
        ArrayAdapter adapter = new ArrayAdapter<String>(ListApps.this,android.R.layout.simple_spinner_item,catArray);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }

    private void updateCountryPreference() {
        //Load Spinner based on user country.
        String updatedCountry = Utils.getUserCountry(ListApps.this);
        Log.v(LOG_TAG,"updateCountry: "+updatedCountry);

        // A country stored as the literal text "null" is treated the same as a real null and gets
        // the generic set.
        if ((updatedCountry == null)||(updatedCountry.matches("null"))){
            //Used if user country not yet set.
            String[] catArray = {CAT_SCHOOL, CAT_BIOLOGY, CAT_SCIENCE, CAT_ENGG, CAT_EBOOK, CAT_WORLD_GK};
            setSpinnerCountrySpecific(catArray);
        }else {
            // String.matches tests a regular expression against the whole string, so only the
            // exact value "India" selects this set; "India " with a trailing space falls through
            // to the generic branch.
            if (updatedCountry.matches("India")){
                // This is the only set that begins with the "Apps you need" category and the only
                // one that offers the NCERT and India categories.
                String[] catArray_IND = {CAT_NEED, CAT_SCHOOL, CAT_INDIA_NCERT, CAT_BIOLOGY, CAT_SCIENCE,
                        CAT_EBOOK, CAT_WORLD_GK, CAT_INDIA_GK, CAT_INDIA_EXAMS, CAT_ENGG};
                setSpinnerCountrySpecific(catArray_IND);
            } else if ((updatedCountry.contains("United States"))||(updatedCountry.contains("US"))){
                String[] catArray_US = {CAT_SCHOOL, CAT_BIOLOGY, CAT_SCIENCE, CAT_ENGG, CAT_EBOOK, CAT_WORLD_GK, US_APPS};
                setSpinnerCountrySpecific(catArray_US);
            }else if ((updatedCountry.contains("United Kingdom"))||(updatedCountry.contains("UK"))){
                String[] catArray_UK = {CAT_BIOLOGY, CAT_SCIENCE, CAT_ENGG, CAT_SCHOOL, CAT_EBOOK, CAT_WORLD_GK, UK_APPS};
                setSpinnerCountrySpecific(catArray_UK);
            }else if (updatedCountry.matches("Pakistan")){
                String[] catArray_PAK = {CAT_BIOLOGY, CAT_SCIENCE, CAT_ENGG, CAT_SCHOOL, CAT_EBOOK, CAT_WORLD_GK, PAKISTAN_APPS};
                setSpinnerCountrySpecific(catArray_PAK);
            }else if (updatedCountry.matches("Nigeria")){
                String[] catArray_NIGERIA = {CAT_BIOLOGY, CAT_SCIENCE, CAT_ENGG, CAT_SCHOOL, CAT_EBOOK, CAT_WORLD_GK, NIGERIA_APPS};
                setSpinnerCountrySpecific(catArray_NIGERIA);
            }else {
                // Any other country gets the generic set too.
                String[] catArray = {CAT_SCHOOL, CAT_BIOLOGY, CAT_SCIENCE, CAT_ENGG, CAT_EBOOK, CAT_WORLD_GK};
                setSpinnerCountrySpecific(catArray);
            }
        }
    }



    /**
     * Sets the list adapter and the click handler for one category, which is final because the
     * click listener captures it. Each call replaces the previous listener, so taps always use the
     * arrays of the category shown. If the category matches no branch, the earlier adapter stays
     * but the new listener matches nothing, so taps do nothing.
     */
    private void updateAdapter(final String category){
        // The list view is looked up on every call, and the same view receives the new adapter and
        // the new listener.
        ListView list=findViewById(R.id.list);
        // Tests run in a fixed order and the first contains that succeeds wins. A new category
        // whose text includes an earlier test string would be caught by that earlier branch. An
        // example is any label containing "Engineering".
        if((category.contains("Apps you need"))){
            // Only titles and logos go to the adapter; the link array of the same category is used
            // solely by the click listener below.
            list.setAdapter(new ListAppAdapter(this, AppTitle_NEED,AppLogo_NEED));
        }else if((category.contains("Biology Apps"))){
            list.setAdapter(new ListAppAdapter(this, AppTitle_BIO,AppLogo_BIO));
        }else if(category.contains("Science & Medical")){
            list.setAdapter(new ListAppAdapter(this, AppTitle_SCI,AppLogo_SCI));
        }else if(category.contains("Engineering")){
            list.setAdapter(new ListAppAdapter(this, AppTitle_ENGG,AppLogo_ENGG));
        }else if(category.contains("School (International)")){
            list.setAdapter(new ListAppAdapter(this, AppTitle_SCH,AppLogo_SCH));
        } else if((category.contains("E-Books"))){
            list.setAdapter(new ListAppAdapter(this, AppTitle_EBOOK,AppLogo_EBOOK));
        }else if(category.contains("World GK, Logical")){
            list.setAdapter(new ListAppAdapter(this, AppTitle_WORLD,AppLogo_WORLD));
        }else if(category.contains("India GK")){
            list.setAdapter(new ListAppAdapter(this, AppTitle_IND,AppLogo_IND));
        }else if(category.contains("India Exams")){
            list.setAdapter(new ListAppAdapter(this, AppTitle_INDIA_EXAMS,AppLogo_INDIA_EXAMS));
        }else if(category.contains("India Regional Exams")){
            list.setAdapter(new ListAppAdapter(this, AppTitle_MLANG,AppLogo_MLANG));
        }else if(category.contains("India Travel")){
            list.setAdapter(new ListAppAdapter(this, AppTitle_TRAVEL,AppLogo_TRAVEL));
        }else if(category.contains("India NCERT Syllabus")){
            list.setAdapter(new ListAppAdapter(this, AppTitle_NCERT,AppLogo_NCERT));
        }else if(category.contains("Pakistan Apps")){
            list.setAdapter(new ListAppAdapter(this, AppTitle_PAKISTAN,AppLogo_PAKISTAN));
        }else if(category.contains("Nigeria Apps")){
            list.setAdapter(new ListAppAdapter(this, AppTitle_NIGERIA,AppLogo_NIGERIA));
        }else if(category.contains("US Apps")){
            list.setAdapter(new ListAppAdapter(this, AppTitle_US,AppLogo_US));
        }else if(category.contains("UK Apps")){
            list.setAdapter(new ListAppAdapter(this, AppTitle_UK,AppLogo_UK));
        }

        // The listener gets only a row position, so it repeats the category tests to pick the link
        // array. This chain needs a branch for every category the adapter chain handles, pointing
        // at the link array with the same suffix. Its US, UK and Nigeria branches come in a
        // different order from the adapter chain, which works because none of those texts contains
        // another.
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                if((category.contains("Apps you need"))){
                    // For example, in "Apps you need", tapping row 2 passes index 2 of this link
                    // array: the package paired with the third title and third logo.
                    showPlayStore_App(AppLink_NEED[position]);
                }else if((category.contains("Biology Apps"))){
                    showPlayStore_App(AppLink_BIO[position]);
                }else if (category.contains("Science & Medical")){
                    showPlayStore_App(AppLink_SCI[position]);
                }else if (category.contains("Engineering")){
                    showPlayStore_App(AppLink_ENGG[position]);
                }else if (category.contains("School (International)")){
                    showPlayStore_App(AppLink_SCH[position]);
                }else if((category.contains("E-Books"))){
                    showPlayStore_App(AppLink_EBOOK[position]);
                }else if ((category.contains("World GK, Logical"))){
                    showPlayStore_App(AppLink_WORLD[position]);
                }else if (category.contains("India GK")){
                    showPlayStore_App(AppLink_IND[position]);
                }else if (category.contains("India Exams")){
                    showPlayStore_App(AppLink_INDIA_EXAMS[position]);
                }else if (category.contains("India Regional Exams")){
                    showPlayStore_App(AppLink_MLANG[position]);
                }else if (category.contains("India Travel")){
                    showPlayStore_App(AppLink_TRAVEL[position]);
                }else if (category.contains("India NCERT Syllabus")){
                    showPlayStore_App(AppLink_NCERT[position]);
                }else if (category.contains("Pakistan Apps")){
                    showPlayStore_App(AppLink_PAKISTAN[position]);
                }else if (category.contains("US Apps")){
                    showPlayStore_App(AppLink_US[position]);
                }else if (category.contains("UK Apps")){
                    showPlayStore_App(AppLink_UK[position]);
                }else if (category.contains("Nigeria Apps")){
                    showPlayStore_App(AppLink_NIGERIA[position]);
                }

            }
        });

    }//end of updateAdapter


    /**
     * Opens the store listing for a package name, first through the market URI scheme, which an
     * installed store app can handle.
     */
    public void showPlayStore_App(String packageName) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }

    }


}//end of class
