/*
 * Shows saved quiz results as a list and opens a chosen result for review. onCreate resets
 * countQuiz, then configureListArrays runs configureArraysForSubject over the free model, pro
 * model and chapter groups. Each readable answer file with at least four lines appends one row to
 * the eight parallel lists and records its title and resource name in testName and resName at the
 * same index. With no results, a single placeholder row is shown. A tap passes the row position to
 * startReportsReview, and back opens a rating dialog that closes the screen on either answer.
 */
package com.soltevel.config;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.soltevel.quiz.ExamPage;
import com.soltevel.quiz.ReportSingleQuiz;
import com.soltevel.utils.Utils;

import java.util.ArrayList;

public class ReportList extends Activity {

	public static String LOG_TAG = "ReportList";
	/**
	 * Sizes testName and resName; the three groups supply at most 2 + 5 + 7 = 14 rows.
	 */
	public static final Integer MAX_QUIZ_COUNT= 1000;
	/**
	 * Static, so it outlives the activity; onCreate zeroes it before loading, otherwise indexes
	 * into testName and resName would start past the rows shown.
	 */
	public static Integer countQuiz = 0;
	ListView list;
	
	// ListSingle data
	ArrayList<String> aTest = new ArrayList<String>();
	ArrayList<String> aMarks = new ArrayList<String>();
	ArrayList<String> aAttended = new ArrayList<String>();
	ArrayList<String> aTotal = new ArrayList<String>();
	ArrayList<String> aPercentage = new ArrayList<String>();
	ArrayList<String> aGrade = new ArrayList<String>();
	ArrayList<String> aDate = new ArrayList<String>();
	ArrayList<Integer> aImg = new ArrayList<Integer>();
	public boolean resultsPresent = false;
	
	// attached to resources
	// used for review associated with each test done
	String[] testName = new String[MAX_QUIZ_COUNT];
	String[] resName = new String[MAX_QUIZ_COUNT];
	
	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.report_list);		

		countQuiz = 0;
		// Arrays for customized List
		configureListArrays();
		
		// nothing to display
		if (!resultsPresent) {
			 // Placeholder row; resultsPresent stays false, so startReportsReview ignores a tap on
			 // it.
			 aTest.add("No quiz taken yet !");
			 aImg.add(R.drawable.transcy);
			 aMarks.add("");
			 aGrade.add("");
			 aPercentage.add("NA");
			 aAttended.add("");
			 aTotal.add("");		
			 aDate.add("Please try again later");
		}
		
		String[] test = aTest.toArray(new String[aTest.size()]);
		String[] marks = aMarks.toArray(new String[aMarks.size()]);
		String[] attended = aAttended.toArray(new String[aAttended.size()]);
		String[] total = aTotal.toArray(new String[aTotal.size()]);
		String[] percentage = aPercentage.toArray(new String[aPercentage.size()]);
		String[] grade = aGrade.toArray(new String[aGrade.size()]);
		String[] date = aDate.toArray(new String[aDate.size()]);
		Integer[] img = aImg.toArray(new Integer[aImg.size()]);
		
		// call the adapter for custom list
        ReportSingleQuiz adapter = new ReportSingleQuiz(this, test, marks, 
        		attended, total, percentage, grade, date, img);
        list=findViewById(R.id.listResult);
                
        // set the adapter
        list.setAdapter(adapter);

	// implements on item clicked in list
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, final View view,
 int position, long id) {

				startReportsReview(position);
			}
		});
	}
	
	@Override
	public void onBackPressed() {
	    AlertDialog.Builder alert = new AlertDialog.Builder(this);
	
	    alert.setTitle("Encourage our team ..");
	    alert.setMessage("If this app has helped you, kindly rate us five stars !");
	    
	    alert.setPositiveButton("Yes, rate 5 stars", new DialogInterface.OnClickListener() {
	    public void onClick(DialogInterface dialog, int whichButton) {
	      // The applink string is used as the package id; the store app link is tried first, and
	      // the web store page is opened when no activity handles it.
	      String applink = getResources().getString(R.string.applink);
			try {
				startActivity(new Intent(Intent.ACTION_VIEW, 
						Uri.parse("market://details?id="+applink)));
			} catch (ActivityNotFoundException anfe) {
				startActivity(new Intent(Intent.ACTION_VIEW, 
					Uri.parse("https://play.google.com/store/apps/details?id="+applink)));
			}
			finish();	
	    }
	    });
	
	    alert.setNegativeButton("Not now, later", new DialogInterface.OnClickListener() {
	    public void onClick(DialogInterface dialog, int whichButton) {
	      finish();
	    }  
	    });
	
	    alert.create().show();
	}
	
	void configureArraysForSubject(String qpTitle, int qpCount, String qTitle[],
			String resQP[], String QCount[], int resIcon) {
		// read saved results to configure marks and grades

		for (int i=0; i< qpCount; i++) {
			// Result files are named R + resource + ans, so questions_1 gives Rquestions_1ans; a
			// null read skips that test.
			String content = Utils.readPrivateFile(getApplicationContext(), "R" + resQP[i]+"ans") ;		
			if ( content != null) {	
				// Expected lines are attended count, marks, total and date; files with fewer than
				// four lines add no row.
				String resAnswer[] = content.split("\n");
				if (resAnswer.length >= 4) {
					 aTest.add(qTitle[i]);
					 aMarks.add(resAnswer[1]);
					 aAttended.add("QA attended: "+resAnswer[0]);
					 aTotal.add(resAnswer[2]);
					 // Marks and total must be integers, otherwise parseInt throws
					 // NumberFormatException.
					 int iTotal = Integer.parseInt(resAnswer[2]);
					 int iMark = Integer.parseInt(resAnswer[1]);
					 int iPerc = 0;
					 // Integer division truncates, and a total of zero leaves 0%; for example, 38
					 // of 50 gives 3800 / 50 = 76, shown as 76% with grade A.
					 if ( iTotal > 0)
						 iPerc = ((iMark*100)/iTotal);
					 String perc = String.valueOf(iPerc) + "%";
					 // Thresholds are strict, so exactly 85% earns A and 25% or less keeps NA.
					 String sGrade = "NA";
					 if ( iPerc > 85)
						 sGrade = "A+";
					 else if ( iPerc > 70)
						 sGrade = "A";
					 else if ( iPerc > 60)
						 sGrade = "B+";
					 else if ( iPerc > 50)
						 sGrade = "B";
					 else if ( iPerc > 40)
						 sGrade = "C";
					 else if ( iPerc > 25)
						 sGrade = "D";
					 aDate.add(resAnswer[3]);
					 aPercentage.add(perc);
					 aGrade.add(sGrade);
					 aImg.add( resIcon);
					 // The row count and countQuiz advance together, so testName and resName line
					 // up with list positions.
					 testName[countQuiz] = qTitle[i];
					 resName[countQuiz] = resQP[i];
					 resultsPresent = true;
					 countQuiz ++;
				}			
			}
		}
	}
	
	public void startReportsReview (int qnum) {
		if (!resultsPresent)
			return;
		// check for pro or network - launch ExamPage
		if (!Utils.isPRO(this) && !testName[qnum].contains("-Fre") &&
				 !Utils.isNetwork(this)) {
			Utils.showMsgInternet(this, 1);
			return;
		}		 

		Intent intent = new Intent(this, ExamPage.class);
		// file name for result/answer
		intent.putExtra("Title", testName[qnum]);
		intent.putExtra("ResourceID", resName[qnum]);
		// Review names the answer data by resource plus ans, the same base as the result file
		// without its R prefix.
		intent.putExtra("Review", resName[qnum] + "ans");
		if (!Utils.isPRO(this)) {
			intent.putExtra("ShowAdImmediately", "true");
		}
		startActivity(intent);
	}
	
	/**
	 * Call order fixes row order: free model tests, then pro, then chapters.
	 */
	void configureListArrays() {
		configureArraysForSubject(QPConfig.QP_MODEL, QPConfig.QP_COUNT_MODEL,
				QPConfig.QTitle_MODEL, QPConfig.resQP_MODEL, QPConfig.QCount_MODEL,
				R.drawable.logo_model_imo);
		
		configureArraysForSubject(QPConfig.QP_MODEL_PRO, QPConfig.QP_COUNT_MODEL_PRO,
				QPConfig.QTitle_MODEL_PRO, QPConfig.resQP_MODEL_PRO, QPConfig.QCount_MODEL_PRO,
				R.drawable.logo_model_imo);
				
		configureArraysForSubject(QPConfig.QP_CHAP, QPConfig.QP_COUNT_CHAP,
				QPConfig.QTitle_CHAP, QPConfig.resQP_CHAP, QPConfig.QCount_CHAP,
				R.drawable.logo_chapters);
		
	}
}
